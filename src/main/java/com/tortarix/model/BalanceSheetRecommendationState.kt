/*
 * Lists the recommendation states, with a fallback constant that Jackson uses for unrecognised
 * values when its default-enum feature is enabled. visit() sends each constant to its own visitor
 * method. The abstract default visitor answers every case from one supplier, so subclasses
 * override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BalanceSheetRecommendationState {
  PENDING, IGNORED, COMPLETED, ATTEMPTED, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * The when is exhaustive over all five constants, so a new constant fails to compile until it
   * gets a branch and a visitor method.
   */
  fun <T> visit(visitor: BalanceSheetRecommendationStateVisitor<T>) = when (this) {
      PENDING -> visitor.casePending(this)
      IGNORED -> visitor.caseIgnored(this)
      COMPLETED -> visitor.caseCompleted(this)
      ATTEMPTED -> visitor.caseAttempted(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  interface BalanceSheetRecommendationStateVisitor<T> {
    fun casePending(value: BalanceSheetRecommendationState): T

    fun caseIgnored(value: BalanceSheetRecommendationState): T

    fun caseCompleted(value: BalanceSheetRecommendationState): T

    fun caseAttempted(value: BalanceSheetRecommendationState): T

    fun caseEnumDefaultValue(value: BalanceSheetRecommendationState): T
  }

  abstract class DefaultBalanceSheetRecommendationStateVisitor<T> : BalanceSheetRecommendationStateVisitor<T> {
    private val defaultSupplier: Supplier<T>

    // Every unhandled case throws a fresh instance of the given exception type
    constructor(defaultError: Class<out RuntimeException>) {
      // newInstance needs an accessible no-argument constructor; a failure to create the exception
      // is rethrown wrapped in RuntimeException.
      defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Every unhandled case returns this same value.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called once per unhandled visit, so it may yield a new result each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    override fun casePending(value: BalanceSheetRecommendationState): T {
      return defaultSupplier.get()
    }

    override fun caseIgnored(value: BalanceSheetRecommendationState): T {
      return defaultSupplier.get()
    }

    override fun caseCompleted(value: BalanceSheetRecommendationState): T {
      return defaultSupplier.get()
    }

    override fun caseAttempted(value: BalanceSheetRecommendationState): T {
      return defaultSupplier.get()
    }

    override fun caseEnumDefaultValue(value: BalanceSheetRecommendationState): T {
      return defaultSupplier.get()
    }
  }
}
