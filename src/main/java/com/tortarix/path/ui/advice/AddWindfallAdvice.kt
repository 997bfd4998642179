/*
 * Supplies the text and click action for an advice card built from the add-windfall string
 * resources. The context and metrics values are passed to the PathAdviceCard base, and this class
 * returns the title, description and button label from resources. A click passes the stored
 * retirementPlan to pathAdviceNavigator.goToCreateWindfall.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

/**
 * The class and its retirementPlan and pathAdviceNavigator properties are open, so a subclass can
 * override them.
 */
open class AddWindfallAdvice(
  override var context: Context,
  override var goalIdForMetrics: String,
  override var pathAdviceTypeForMetrics: PathAdviceType,
  override var opsMetricsPublisher: OpsMetricsPublisher,
  open val retirementPlan: RetirementPlan,
  open val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun actionButtonClicked() {
    pathAdviceNavigator.goToCreateWindfall(retirementPlan)
  }

  override fun title(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_add_windfall_title)
  }

  override fun description(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_add_windfall_description)
  }

  override fun actionButtonText(): CharSequence {
    return context.getString(R.string.path_retirement_advice_card_add_windfall_action)
  }

  /**
   * Always true, so this card always has an action button.
   */
  override fun haveActionButton() = true
}
