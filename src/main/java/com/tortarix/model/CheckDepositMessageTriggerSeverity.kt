/*
 * Lists the display severities of a check deposit trigger and dispatches each one to a visitor
 * method. The default visitor routes all three cases to one supplier, fixed at construction, that
 * returns a value or throws.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CheckDepositMessageTriggerSeverity {
  /**
   * Error
   */
  ERROR,
  /**
   * Warning
   */
  WARNING,
  /**
   * Jackson can map unknown severity strings here, so visitors should handle it as well as ERROR
   * and WARNING.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: CheckDepositMessageTriggerSeverityVisitor<T>): T = when (this) {
    ERROR -> visitor.caseError(this)
    WARNING -> visitor.caseWarning(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CheckDepositMessageTriggerSeverityVisitor<T> {
    /**
     * Error
     */
    fun caseError(`value`: CheckDepositMessageTriggerSeverity): T
    /**
     * Warning
     */
    fun caseWarning(`value`: CheckDepositMessageTriggerSeverity): T
    fun caseEnumDefaultValue(`value`: CheckDepositMessageTriggerSeverity): T
  }

  abstract class DefaultCheckDepositMessageTriggerSeverityVisitor<T> : CheckDepositMessageTriggerSeverityVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Every unoverridden case returns this same value.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
        defaultValue
      }
    }

    /**
     * Each unoverridden case throws a new instance of this class, built by its no-argument
     * constructor.
     */
    constructor(defaultError: Class<out RuntimeException>) {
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

    override fun caseError(`value`: CheckDepositMessageTriggerSeverity): T =
        defaultSupplier.get()

    override fun caseWarning(`value`: CheckDepositMessageTriggerSeverity): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: CheckDepositMessageTriggerSeverity): T =
        defaultSupplier.get()
  }
}
