/*
 * Lists the message codes a payment-check trigger can carry. ENUM_DEFAULT_VALUE receives
 * unrecognised JSON strings when Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is
 * enabled. visit sends each constant to its own visitor method. The abstract default visitor
 * answers every case from one supplier, so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CheckPaymentMessageTriggerMessageCode() {
  EXCEEDS_AVAILABLE_BALANCE,
  EXCEEDS_TRANSACTION_LIMIT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when covers all three constants with no else branch, so adding a constant stops
   * compilation here until a matching visitor method exists.
   */
  fun <T> visit(visitor: CheckPaymentMessageTriggerMessageCodeVisitor<T>): T = when (this) {
    EXCEEDS_AVAILABLE_BALANCE -> visitor.caseExceedsAvailableBalance(this)
    EXCEEDS_TRANSACTION_LIMIT -> visitor.caseExceedsTransactionLimit(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CheckPaymentMessageTriggerMessageCodeVisitor<T> {
    fun caseExceedsAvailableBalance(`value`: CheckPaymentMessageTriggerMessageCode): T

    fun caseExceedsTransactionLimit(`value`: CheckPaymentMessageTriggerMessageCode): T

    fun caseEnumDefaultValue(`value`: CheckPaymentMessageTriggerMessageCode): T
  }

  abstract class DefaultCheckPaymentMessageTriggerMessageCodeVisitor<T> : CheckPaymentMessageTriggerMessageCodeVisitor<T> {
    /**
     * One fallback shared by all three case methods. It is called on each visit rather than once.
     */
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // Wraps a fixed value, so every case not overridden returns that same object.
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * Lets the fallback be computed anew on each unhandled visit.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // On each unhandled case, creates the exception through its no-argument constructor and
      // throws it. Reflection failures are wrapped in a RuntimeException instead.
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

    override fun caseExceedsAvailableBalance(`value`: CheckPaymentMessageTriggerMessageCode): T = defaultSupplier.get()

    override fun caseExceedsTransactionLimit(`value`: CheckPaymentMessageTriggerMessageCode): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: CheckPaymentMessageTriggerMessageCode): T = defaultSupplier.get()
  }
}
