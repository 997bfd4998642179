/*
 * Models a check deposit's push status as a closed set of constants, plus a fallback constant that
 * Jackson uses for unrecognised input when default-value reading of unknown enums is enabled.
 * Callers branch on a status by passing a visitor to visit. visit routes each constant to the one
 * visitor method for that case. The abstract default visitor answers every case from a single
 * supplier, so a subclass overrides only the cases it distinguishes.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@Suppress("unused")
enum class CheckDepositPushStatus {
  APPROVED,

  CANCELED,

  REVIEW,

  DECLINED,

  FAILED,

  /**
   * Jackson maps unknown status strings here only when
   * DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on; otherwise it
   * rejects them.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE
  ;
  interface CheckDepositPushStatusVisitor<T> {
    fun caseApproved(value: CheckDepositPushStatus): T

    fun caseCanceled(value: CheckDepositPushStatus): T

    fun caseReview(value: CheckDepositPushStatus): T

    fun caseDeclined(value: CheckDepositPushStatus): T

    fun caseFailed(value: CheckDepositPushStatus): T

    fun caseEnumDefaultValue(value: CheckDepositPushStatus): T
  }

  /**
   * Each case method returns defaultSupplier.get(), so an override of caseApproved alone makes
   * every other status fall back to the supplied result.
   */
  abstract class DefaultCheckDepositPushStatusVisitor<T> : CheckDepositPushStatusVisitor<T> {
    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Nothing is thrown at construction; each call to a case that is not overridden creates a new
     * instance through the class's no-arg constructor and throws it, and reflection failures are
     * wrapped in RuntimeException.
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

    override fun caseApproved(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }

    override fun caseCanceled(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }

    override fun caseReview(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }

    override fun caseDeclined(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }

    override fun caseFailed(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: CheckDepositPushStatus): T {
      return defaultSupplier.get()
    }
  }

  /**
   * The when has no else branch, so adding a constant fails to compile until it gets a branch and
   * a visitor method.
   */
  fun <T> visit(visitor: CheckDepositPushStatusVisitor<T>): T {
    return when (this) {
      CheckDepositPushStatus.APPROVED -> visitor.caseApproved(this)
      CheckDepositPushStatus.CANCELED -> visitor.caseCanceled(this)
      CheckDepositPushStatus.REVIEW -> visitor.caseReview(this)
      CheckDepositPushStatus.DECLINED -> visitor.caseDeclined(this)
      CheckDepositPushStatus.FAILED -> visitor.caseFailed(this)
      CheckDepositPushStatus.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }
}
