/*
 * Builds an advice card for a plan that runs out of money, pointing the user to the home equity
 * extraction named by the advice. The extraction is looked up once at construction. The title uses
 * its display address, the description shows the go-broke age, and the action button opens that
 * extraction through the navigator.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdvice
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getGoBrokeAge
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class ChangeHomeEquityExtractionPlanWhenBrokeAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdvice: PathAdvice,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  /**
   * If no extraction matches the advice's external id, the `!!` throws during construction.
   */
  val homeEquityExtraction = retirementPlan.retirementSettings
      .homeEquityExtractions
      .find { it.homeEquityExtractionExternalId == pathAdvice.homeEquityExtractionExternalId }!!

  override fun haveActionButton() = true

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_create_home_equity_extraction_plan_action)
  }

  override fun actionButtonClicked() {
    pathAdviceNavigator.goToHomeEquityExtractions(retirementPlan, homeEquityExtraction)
  }

  override fun title(): CharSequence {
    val homeDisplayAddress = homeEquityExtraction.homeDisplayAddress
    // A home without a display address falls back to a generic default title string.
    return if (homeDisplayAddress != null) {
      homeDisplayAddress
    } else {
      context.getString(R.string.path_retirement_advice_card_home_display_default)
    }
  }

  override fun description(): CharSequence {
    // The go-broke age must exist for this advice; if getGoBrokeAge() returns null, the `!!`
    // throws.
    return context.getString(
        R.string.path_retirement_advice_card_change_home_equity_extraction_plan_when_broke_description,
        retirementPlan.getGoBrokeAge()!!)
  }
}
