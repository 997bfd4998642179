/*
 * Every answer string comes from a string resource resolved through the given Context, so reported
 * values follow that context's language. For example, a goal, a time range and two strategies give
 * four texts joined as "A, B, C, D"; an empty strategy set leaves just the first two.
 */
package com.tortarix.accountquiz

import android.content.Context
import com.tortarix.accountquiz.composable.description

/**
 * Analytics values of the quiz: each answer is reported as the text the user picked, and the
 * result as a fixed name per recommended product.
 */
internal fun getResponseMetric(context: Context, goal: FinancialGoal): String =
  context.getString(goal.description())

internal fun getResponseMetric(context: Context, timeRange: TimeRange): String =
  context.getString(timeRange.description())

/**
 * All answers of one quiz in question order: goal, time range, then the checked strategies.
 */
internal fun getQuizResponseMetric(
  context: Context,
  goal: FinancialGoal,
  timeRange: TimeRange,
  investmentStrategies: Set<InvestmentStrategy>,
): String =
  (listOf(getResponseMetric(context, goal), getResponseMetric(context, timeRange)) +
    investmentStrategies.map { context.getString(it.description()) }).joinToString(", ")

/**
 * With no else branch, the when must cover every product kind, so a new one fails to compile until
 * it gets a name here; all cash products share "cash".
 */
internal fun RecommendedProduct.getQuizResultMetric(): String = when (this) {
  is RecommendedInvestmentProduct.AutomatedBondLadder -> "automated-bond-ladder"
  is RecommendedInvestmentProduct.AutomatedIndexInvesting -> "automated-index-investing"
  is RecommendedInvestmentProduct.StockInvesting -> "stock-investing"
  is RecommendedInvestmentProduct.Ira -> "ira"
  is RecommendedInvestmentProduct.College529 -> "college-529"
  is RecommendedCashProduct -> "cash"
}

internal fun SecondaryRecommendedProduct.getLearnMoreTargetElement(): String = when (this) {
  // Only one secondary product exists, so there is a single learn-more target name.
  SecondaryRecommendedProduct.AutomatedBondLadder -> "c2i-quiz-product-suggestion-result-automated-bond-ladder-learn-more"
}
