/*
 * Lists the message codes a check deposit trigger can carry and lets callers branch on them
 * through a visitor. visit routes each constant to its own visitor method, and the abstract
 * default visitor answers every case from one supplier, so subclasses override only the cases they
 * need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CheckDepositMessageTriggerMessageCode {
  /**
   * Exceeds monthly limit
   */
  EXCEEDS_MONTHLY_LIMIT,
  /**
   * Exceeds single check limit
   */
  EXCEEDS_SINGLE_CHECK_LIMIT,
  /**
   * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, it maps an
   * unrecognized code string to this constant.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * This when has no else branch, so a new constant will not compile until it gets a branch here.
   */
  fun <T> visit(visitor: CheckDepositMessageTriggerMessageCodeVisitor<T>): T = when (this) {
    EXCEEDS_MONTHLY_LIMIT -> visitor.caseExceedsMonthlyLimit(this)
    EXCEEDS_SINGLE_CHECK_LIMIT -> visitor.caseExceedsSingleCheckLimit(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface CheckDepositMessageTriggerMessageCodeVisitor<T> {
    /**
     * Exceeds monthly limit
     */
    fun caseExceedsMonthlyLimit(`value`: CheckDepositMessageTriggerMessageCode): T
    /**
     * Exceeds single check limit
     */
    fun caseExceedsSingleCheckLimit(`value`: CheckDepositMessageTriggerMessageCode): T
    fun caseEnumDefaultValue(`value`: CheckDepositMessageTriggerMessageCode): T
  }

  abstract class DefaultCheckDepositMessageTriggerMessageCodeVisitor<T> : CheckDepositMessageTriggerMessageCodeVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier {
        defaultValue
      }
    }

    /**
     * Each unoverridden case builds a new exception through the class's no-argument constructor
     * and throws it; if that fails, the failure is wrapped in RuntimeException.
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

    override fun caseExceedsMonthlyLimit(`value`: CheckDepositMessageTriggerMessageCode): T =
        defaultSupplier.get()

    override fun caseExceedsSingleCheckLimit(`value`: CheckDepositMessageTriggerMessageCode): T =
        defaultSupplier.get()

    override fun caseEnumDefaultValue(`value`: CheckDepositMessageTriggerMessageCode): T =
        defaultSupplier.get()
  }
}
