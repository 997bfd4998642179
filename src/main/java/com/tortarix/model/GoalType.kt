/*
 * Lists the goal kinds read from and written to JSON, with ENUM_DEFAULT_VALUE marked as Jackson's
 * fallback constant. visit sends each constant to exactly one visitor method, so callers can
 * branch on the type without writing their own when. DefaultGoalTypeVisitor lets a subclass
 * override only the cases it needs, while every other case falls back to one shared default
 * supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class GoalType {
  PROJECTION_V2,
  HOME,
  PATH_HISTORY,
  COLLEGE_V2,
  TIME_OFF,
  RETIREMENT_ONBOARDING,
  TORTARIX_FOR_ALL,
  WF_CASH_ACCOUNT,
  FUTURE_EXPENSE,
  ONLY_SEARCH_RETIREMENT_AGE,
  PREDICTIVE_ASYNC_SEARCHES,
  CASH_ADVICE,
  GENERIC_SLAP_SPENDING_RATE,
  EMERGENCY_FUND,
  /**
   * Jackson maps unrecognized names here only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
   * enabled; otherwise reading an unknown name fails.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * The when has no else branch, so adding a constant breaks compilation until a branch and a
   * visitor method exist for it; each branch passes the constant itself as the argument.
   */
  fun <T> visit(visitor: GoalTypeVisitor<T>): T = when (this) {
    PROJECTION_V2 -> visitor.caseProjectionV2(this)
    HOME -> visitor.caseHome(this)
    PATH_HISTORY -> visitor.casePathHistory(this)
    COLLEGE_V2 -> visitor.caseCollegeV2(this)
    TIME_OFF -> visitor.caseTimeOff(this)
    RETIREMENT_ONBOARDING -> visitor.caseRetirementOnboarding(this)
    TORTARIX_FOR_ALL -> visitor.caseTortarixForAll(this)
    WF_CASH_ACCOUNT -> visitor.caseWfCashAccount(this)
    FUTURE_EXPENSE -> visitor.caseFutureExpense(this)
    ONLY_SEARCH_RETIREMENT_AGE -> visitor.caseOnlySearchRetirementAge(this)
    PREDICTIVE_ASYNC_SEARCHES -> visitor.casePredictiveAsyncSearches(this)
    CASH_ADVICE -> visitor.caseCashAdvice(this)
    GENERIC_SLAP_SPENDING_RATE -> visitor.caseGenericSlapSpendingRate(this)
    EMERGENCY_FUND -> visitor.caseEmergencyFund(this)
    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
  }

  /**
   * A new method here must be added by every direct implementer, whereas subclasses of
   * DefaultGoalTypeVisitor pick up the fallback automatically.
   */
  interface GoalTypeVisitor<T> {
    fun caseProjectionV2(value: GoalType): T
    fun caseHome(value: GoalType): T
    fun casePathHistory(value: GoalType): T
    fun caseCollegeV2(value: GoalType): T
    fun caseTimeOff(value: GoalType): T
    fun caseRetirementOnboarding(value: GoalType): T
    fun caseTortarixForAll(value: GoalType): T
    fun caseWfCashAccount(value: GoalType): T
    fun caseFutureExpense(value: GoalType): T
    fun caseOnlySearchRetirementAge(value: GoalType): T
    fun casePredictiveAsyncSearches(value: GoalType): T
    fun caseCashAdvice(value: GoalType): T
    fun caseGenericSlapSpendingRate(value: GoalType): T
    fun caseEmergencyFund(value: GoalType): T
    fun caseEnumDefaultValue(value: GoalType): T
  }

  abstract class DefaultGoalTypeVisitor<T> : GoalTypeVisitor<T> {
    /**
     * Called afresh for each case that is not overridden, so the supplier can return a new value
     * or throw every time.
     */
    private val defaultSupplier : Supplier<T>

    /**
    Creates a visitor that returns {@code defaultValue}<br>
    for all cases unless otherwise specified.

    @param defaultValue value returned in cases not covered
     */
    constructor(defaultValue : T) {
      // The same defaultValue instance is returned for every uncovered case, so a mutable default
      // is shared across all calls.
      defaultSupplier = Supplier { defaultValue }
    }

    /**
    Creates a visitor that returns the result of {@code defaultSupplier}<br>
    for all cases unless otherwise specified.

    @param defaultSupplier supplier used to create values returned for cases not covered
     */
    constructor(defaultSupplier : Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
    Creates a visitor that throws {@code defaultError}<br>
    for all cases unless otherwise specified.

    @param defaultError error thrown in cases not covered
     */
    constructor(defaultError : Class<out RuntimeException>) {
      // Each uncovered case creates and throws a new exception through the class's no-argument
      // constructor; if that constructor is missing or inaccessible, the reflective failure is
      // wrapped in a RuntimeException and thrown instead.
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
     * Every case below only delegates to the default supplier; a subclass overrides the ones that
     * need a specific result.
     */
    override fun caseProjectionV2(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseHome(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun casePathHistory(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseCollegeV2(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseTimeOff(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseRetirementOnboarding(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseTortarixForAll(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseWfCashAccount(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseFutureExpense(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseOnlySearchRetirementAge(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun casePredictiveAsyncSearches(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseCashAdvice(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseGenericSlapSpendingRate(value: GoalType) : T{
      return defaultSupplier.get()
    }

    override fun caseEmergencyFund(value: GoalType) : T{
      return defaultSupplier.get()
    }

    /**
     * Reached for values Jackson mapped to the fallback constant, so an override here decides how
     * unknown goal types are handled.
     */
    override fun caseEnumDefaultValue(value: GoalType) : T{
      return defaultSupplier.get()
    }

  }
}
