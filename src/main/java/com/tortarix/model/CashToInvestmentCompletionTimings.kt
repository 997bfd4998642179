/*
 * Models when a cash-to-investment transfer completes as a set of named timing states.
 * ENUM_DEFAULT_VALUE is Jackson's target for unrecognized names when the mapper reads unknown enum
 * values as the default. visit sends each constant to the matching visitor method and returns that
 * method's result. The default visitor answers every case from one supplier, so a subclass
 * overrides only the cases it handles and the rest fall back.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CashToInvestmentCompletionTimings {
  AFTER_OPEN_TODAY,
  AFTER_OPEN_TODAY_IMMINENT,
  NEAR_INSTANT,
  AFTER_NEXT_MARKET_DAY_OPEN_IMMINENT,
  AFTER_NEXT_MARKET_DAY_OPEN,
  FEATURE_DISABLED,
  /**
   * Holds any unrecognized timing value, so code that switches on timings still needs a branch for
   * it.
   */
  @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

  /**
   * The when lists every constant and has no else, so adding a constant fails to compile until a
   * branch and a visitor method are added.
   */
  fun <T> visit(visitor: CashToInvestmentCompletionTimingsVisitor<T>): T {
      return when(this) {
        AFTER_OPEN_TODAY -> {
          visitor.caseAfterOpenToday(this)
        }
        AFTER_OPEN_TODAY_IMMINENT -> {
          visitor.caseAfterOpenTodayImminent(this)
        }
        NEAR_INSTANT -> {
          visitor.caseNearInstant(this)
        }
        AFTER_NEXT_MARKET_DAY_OPEN_IMMINENT -> {
          visitor.caseAfterNextMarketDayOpenImminent(this)
        }
        AFTER_NEXT_MARKET_DAY_OPEN -> {
          visitor.caseAfterNextMarketDayOpen(this)
        }
        FEATURE_DISABLED -> {
          visitor.caseFeatureDisabled(this)
        }
        ENUM_DEFAULT_VALUE -> {
          visitor.caseEnumDefaultValue(this)
        }
      }
  }
  interface CashToInvestmentCompletionTimingsVisitor<T> {
    fun caseAfterOpenToday(value: CashToInvestmentCompletionTimings): T;

    fun caseAfterOpenTodayImminent(value: CashToInvestmentCompletionTimings): T;

    fun caseNearInstant(value: CashToInvestmentCompletionTimings): T;

    fun caseAfterNextMarketDayOpenImminent(value: CashToInvestmentCompletionTimings): T;

    fun caseAfterNextMarketDayOpen(value: CashToInvestmentCompletionTimings): T;

    fun caseFeatureDisabled(value: CashToInvestmentCompletionTimings): T;

    fun caseEnumDefaultValue(value: CashToInvestmentCompletionTimings): T;
  }

  /**
   * The supplier runs again on each unhandled call rather than once, so fallback values or
   * exceptions are produced fresh every time.
   */
  abstract class DefaultCashToInvestmentCompletionTimingsVisitor<T>(private val defaultSupplier: Supplier<T>) : CashToInvestmentCompletionTimingsVisitor<T> {
    /**
     * Every unhandled case returns this same defaultValue instance.
     */
    constructor(defaultValue: T): this({ defaultValue })

    /**
     * Each unhandled case makes a new exception from the class's no-argument constructor and
     * throws it. If that reflective creation fails, the failure is rethrown wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>): this({
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
    })

    override fun caseAfterOpenToday(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseAfterOpenTodayImminent(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseNearInstant(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseAfterNextMarketDayOpenImminent(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseAfterNextMarketDayOpen(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseFeatureDisabled(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: CashToInvestmentCompletionTimings) = defaultSupplier.get()

  }
}
