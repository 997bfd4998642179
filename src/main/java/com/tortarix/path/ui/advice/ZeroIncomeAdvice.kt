/*
 * Builds a path advice card for the zero-income case, with fixed title, description and action
 * label from string resources. The action button is always present. Clicking it turns the
 * retirement plan into a travel facade for the goal and opens the assumptions screen at the
 * finances and household section.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toTravelFacade
import com.tortarix.path.R
import com.tortarix.path.ui.assumptions.AssumptionsSectionType
import com.tortarix.ui.path.advice.PathAdviceCard

/**
 * Declared open so the class can be subclassed.
 */
@Mockable
open class ZeroIncomeAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator,
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    return context.getString(R.string.path_advice_zero_income_title)
  }

  override fun description(): CharSequence {
    return context.getString(R.string.path_advice_zero_income_description)
  }

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_advice_zero_income_action)
  }

  /**
   * Opens the same travel assumptions screen as the travel cost card, but at
   * FINANCES_AND_HOUSEHOLD instead of TRAVEL_COSTS.
   */
  override fun actionButtonClicked() {
    pathAdviceNavigator.goToTravelAssumptions(
        retirementPlan.toTravelFacade(goalIdForMetrics),
        AssumptionsSectionType.FINANCES_AND_HOUSEHOLD
    )
  }

  /**
   * Always true, so the card shows actionButtonText and handles taps through actionButtonClicked.
   */
  override fun haveActionButton(): Boolean = true
}
