/*
 * Lists the severities of a payment-check trigger. ENUM_DEFAULT_VALUE absorbs unknown JSON strings
 * when Jackson is configured to use enum defaults. visit routes each constant to one visitor
 * method. The abstract default visitor sends every case it does not override to a single supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CheckPaymentMessageTriggerSeverity() {
  ERROR,
  WARNING,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive over the three constants, so a new severity must get its own visitor
   * case before this compiles.
   */
  fun <T> visit(visitor: CheckPaymentMessageTriggerSeverityVisitor<T>): T = when (this) {
    ERROR -> visitor.caseError(this)
    WARNING -> visitor.caseWarning(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CheckPaymentMessageTriggerSeverityVisitor<T> {
    fun caseError(`value`: CheckPaymentMessageTriggerSeverity): T

    fun caseWarning(`value`: CheckPaymentMessageTriggerSeverity): T

    fun caseEnumDefaultValue(`value`: CheckPaymentMessageTriggerSeverity): T
  }

  abstract class DefaultCheckPaymentMessageTriggerSeverityVisitor<T> : CheckPaymentMessageTriggerSeverityVisitor<T> {
    /**
     * Queried on every call to a case method, so a supplier can return a new result each time.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Instantiates the exception class reflectively and throws it whenever an unhandled severity
      // is visited. InstantiationException and IllegalAccessException become RuntimeException.
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun caseError(`value`: CheckPaymentMessageTriggerSeverity): T = defaultSupplier.get()

    override fun caseWarning(`value`: CheckPaymentMessageTriggerSeverity): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: CheckPaymentMessageTriggerSeverity): T = defaultSupplier.get()
  }
}
