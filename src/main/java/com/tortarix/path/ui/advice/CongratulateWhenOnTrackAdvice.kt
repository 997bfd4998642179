/*
 * Builds a congratulation card for a retirement plan that is on track, with a title personalised
 * by the client's name and a fixed description. It overrides no action-button methods, so button
 * behaviour comes from PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.getClientName
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class CongratulateWhenOnTrackAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    private val retirementPlan: RetirementPlan
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

  override fun title(): CharSequence {
    // The client name from the plan's retirement settings is passed as the format argument of the
    // title string.
    return context.getString(
        R.string.path_retirement_advice_card_congratulate_when_on_track_title,
        retirementPlan.retirementSettings.getClientName())
  }

  override fun description(): CharSequence {
    return context.getString(
        R.string.path_retirement_advice_card_congratulate_when_on_track_description)
  }
}
