/*
 * Defines the advice kinds as an enum plus a visitor over it, so callers can branch on a kind with
 * one compile-checked method per constant instead of writing their own when. A caller implements
 * PathAdviceTypeVisitor, or extends DefaultPathAdviceTypeVisitor and overrides only the cases it
 * needs, then calls visit on a constant; visit dispatches to the matching case method and returns
 * that method's result. The constants, the interface methods, the default class overrides and the
 * branches of visit must stay in step, so adding a constant means adding to all four.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathAdviceType {
  ADD_WINDFALL,
  CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL,
  CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE,
  CONGRATULATE_WHEN_ON_TRACK,
  CREATE_HOME_EQUITY_EXTRACTION_PLAN,
  EXPLORE_LESS_EXPENSIVE_HOME_LOCATION,
  LINK_HOME,
  LINK_MORE_ACCOUNTS,
  LINK_PARTNER_ACCOUNTS,
  OPEN_529_ACCOUNT,
  RECOMMEND_HOME_PRICE,
  RETIRE_LATER,
  REVIEW_PLANS_TO_MAKE_HOME_AFFORDABLE,
  REVIEW_PLANS_WHEN_BROKE_BEFORE_RETIREMENT,
  REVIEW_RETIREMENT_PLAN,
  REVIEW_SAVINGS_TO_COMFORTABLY_BUY_HOME,
  REVIEW_SAVINGS_WHEN_BROKE_IN_RETIREMENT,
  REVIEW_SPENDING_WHEN_BELOW_FRUGAL,
  SOCIAL_SHARING,
  SUGGEST_ACCOUNTS_WHEN_ON_TRACK_WITH_EXCESSIVE_SAVINGS,
  SUGGEST_EARLIEST_RETIREMENT_AGE,
  SUPERFUND_529_ACCOUNT,
  TIME_OFF_COST_EXAMPLES,
  TIME_OFF_WITH_SOMEONE_ELSE,
  ZERO_HOUSEHOLD_INCOME,

  /**
   * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, a JSON string
   * that matches no constant here deserializes to this one instead of failing.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  /**
   * Each method receives the constant being visited, so one implementation can serve several
   * cases; caseEnumDefaultValue handles ENUM_DEFAULT_VALUE, including unknown JSON strings mapped
   * to it.
   */
  interface PathAdviceTypeVisitor<T> {
    fun caseAddWindfall(value: PathAdviceType): T
        fun caseChangeHomeEquityExtractionPlanForHomeGoal(value: PathAdviceType): T
        fun caseChangeHomeEquityExtractionPlanWhenBroke(value: PathAdviceType): T
        fun caseCongratulateWhenOnTrack(value: PathAdviceType): T
        fun caseCreateHomeEquityExtractionPlan(value: PathAdviceType): T
        fun caseExploreLessExpensiveHomeLocation(value: PathAdviceType): T
        fun caseLinkHome(value: PathAdviceType): T
        fun caseLinkMoreAccounts(value: PathAdviceType): T
        fun caseLinkPartnerAccounts(value: PathAdviceType): T
        fun caseOpen529Account(value: PathAdviceType): T
        fun caseRecommendHomePrice(value: PathAdviceType): T
        fun caseRetireLater(value: PathAdviceType): T
        fun caseReviewPlansToMakeHomeAffordable(value: PathAdviceType): T
        fun caseReviewPlansWhenBrokeBeforeRetirement(value: PathAdviceType): T
        fun caseReviewRetirementPlan(value: PathAdviceType): T
        fun caseReviewSavingsToComfortablyBuyHome(value: PathAdviceType): T
        fun caseReviewSavingsWhenBrokeInRetirement(value: PathAdviceType): T
        fun caseReviewSpendingWhenBelowFrugal(value: PathAdviceType): T
        fun caseSocialSharing(value: PathAdviceType): T
        fun caseSuggestAccountsWhenOnTrackWithExcessiveSavings(value: PathAdviceType): T
        fun caseSuggestEarliestRetirementAge(value: PathAdviceType): T
        fun caseSuperfund529Account(value: PathAdviceType): T
        fun caseTimeOffCostExamples(value: PathAdviceType): T
        fun caseTimeOffWithSomeoneElse(value: PathAdviceType): T
        fun caseZeroHouseholdIncome(value: PathAdviceType): T
    
    fun caseEnumDefaultValue(value: PathAdviceType): T
  }

  /**
   * Base visitor in which every case returns defaultSupplier.get(), so subclasses override only
   * the cases that need their own result. For example, if it is built with "none" and only
   * caseLinkHome is overridden to return "home", then LINK_HOME.visit(it) gives "home" and
   * RETIRE_LATER.visit(it) gives "none".
   */
  abstract class DefaultPathAdviceTypeVisitor<T> : PathAdviceTypeVisitor<T> {
	
	/**
	 * Consulted on each call to a case that is not overridden, so a supplier or error class yields
	 * a fresh value or exception on each call.
	 */
	private val defaultSupplier: Supplier<T>
	
	/**
	 * Returns this same defaultValue object for every case that is not overridden.
	 */
	constructor(defaultValue: T) {
		defaultSupplier = Supplier { defaultValue }
	}
	
	constructor(defaultSupplier: Supplier<T>) {
		this.defaultSupplier = defaultSupplier
	}
	
	/**
	 * Makes every case that is not overridden throw. Each call creates a new instance through the
	 * class's no-argument constructor; if the class cannot be instantiated or that constructor is
	 * inaccessible, the failure is rethrown wrapped in a RuntimeException instead.
	 */
	constructor(defaultError: Class<out RuntimeException>) {
		defaultSupplier = Supplier {
		  try {
			// The created exception is thrown inside try but is not one of the caught types, so it
			// propagates unchanged to the caller of visit.
			throw defaultError.newInstance()
		  } catch (e: InstantiationException) {
			throw RuntimeException(e)
		  } catch (e: IllegalAccessException) {
			throw RuntimeException(e)
		  }
		}
	}
	override fun caseAddWindfall(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseChangeHomeEquityExtractionPlanForHomeGoal(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseChangeHomeEquityExtractionPlanWhenBroke(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseCongratulateWhenOnTrack(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseCreateHomeEquityExtractionPlan(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseExploreLessExpensiveHomeLocation(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseLinkHome(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseLinkMoreAccounts(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseLinkPartnerAccounts(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseOpen529Account(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseRecommendHomePrice(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseRetireLater(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewPlansToMakeHomeAffordable(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewPlansWhenBrokeBeforeRetirement(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewRetirementPlan(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewSavingsToComfortablyBuyHome(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewSavingsWhenBrokeInRetirement(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseReviewSpendingWhenBelowFrugal(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseSocialSharing(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseSuggestAccountsWhenOnTrackWithExcessiveSavings(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseSuggestEarliestRetirementAge(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseSuperfund529Account(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseTimeOffCostExamples(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseTimeOffWithSomeoneElse(value: PathAdviceType): T = defaultSupplier.get()

	override fun caseZeroHouseholdIncome(value: PathAdviceType): T = defaultSupplier.get()
	
	/**
	 * Unknown JSON values mapped to ENUM_DEFAULT_VALUE also fall back to the default here unless a
	 * subclass overrides this case.
	 */
	override fun caseEnumDefaultValue(value: PathAdviceType): T = defaultSupplier.get()
	
  }

  /**
   * The when has no else branch, so the compiler rejects it if any constant lacks a case. Each
   * branch passes this, so the visitor sees the exact constant, and whatever the chosen case
   * returns or throws reaches the caller unchanged.
   */
  fun <T> visit(visitor: PathAdviceTypeVisitor<T>): T {
    return when (this) {
      ADD_WINDFALL -> visitor.caseAddWindfall(this)
	  CHANGE_HOME_EQUITY_EXTRACTION_PLAN_FOR_HOME_GOAL -> visitor.caseChangeHomeEquityExtractionPlanForHomeGoal(this)
	  CHANGE_HOME_EQUITY_EXTRACTION_PLAN_WHEN_BROKE -> visitor.caseChangeHomeEquityExtractionPlanWhenBroke(this)
	  CONGRATULATE_WHEN_ON_TRACK -> visitor.caseCongratulateWhenOnTrack(this)
	  CREATE_HOME_EQUITY_EXTRACTION_PLAN -> visitor.caseCreateHomeEquityExtractionPlan(this)
	  EXPLORE_LESS_EXPENSIVE_HOME_LOCATION -> visitor.caseExploreLessExpensiveHomeLocation(this)
	  LINK_HOME -> visitor.caseLinkHome(this)
	  LINK_MORE_ACCOUNTS -> visitor.caseLinkMoreAccounts(this)
	  LINK_PARTNER_ACCOUNTS -> visitor.caseLinkPartnerAccounts(this)
	  OPEN_529_ACCOUNT -> visitor.caseOpen529Account(this)
	  RECOMMEND_HOME_PRICE -> visitor.caseRecommendHomePrice(this)
	  RETIRE_LATER -> visitor.caseRetireLater(this)
	  REVIEW_PLANS_TO_MAKE_HOME_AFFORDABLE -> visitor.caseReviewPlansToMakeHomeAffordable(this)
	  REVIEW_PLANS_WHEN_BROKE_BEFORE_RETIREMENT -> visitor.caseReviewPlansWhenBrokeBeforeRetirement(this)
	  REVIEW_RETIREMENT_PLAN -> visitor.caseReviewRetirementPlan(this)
	  REVIEW_SAVINGS_TO_COMFORTABLY_BUY_HOME -> visitor.caseReviewSavingsToComfortablyBuyHome(this)
	  REVIEW_SAVINGS_WHEN_BROKE_IN_RETIREMENT -> visitor.caseReviewSavingsWhenBrokeInRetirement(this)
	  REVIEW_SPENDING_WHEN_BELOW_FRUGAL -> visitor.caseReviewSpendingWhenBelowFrugal(this)
	  SOCIAL_SHARING -> visitor.caseSocialSharing(this)
	  SUGGEST_ACCOUNTS_WHEN_ON_TRACK_WITH_EXCESSIVE_SAVINGS -> visitor.caseSuggestAccountsWhenOnTrackWithExcessiveSavings(this)
	  SUGGEST_EARLIEST_RETIREMENT_AGE -> visitor.caseSuggestEarliestRetirementAge(this)
	  SUPERFUND_529_ACCOUNT -> visitor.caseSuperfund529Account(this)
	  TIME_OFF_COST_EXAMPLES -> visitor.caseTimeOffCostExamples(this)
	  TIME_OFF_WITH_SOMEONE_ELSE -> visitor.caseTimeOffWithSomeoneElse(this)
	  ZERO_HOUSEHOLD_INCOME -> visitor.caseZeroHouseholdIncome(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }
}
