/*
 * Shows a fixed-text advice card asking the user to review their retirement plans so a home
 * becomes affordable, with a button that opens the retirement goal. The title, description and
 * button label are resource strings read through context. The retirement plan is held only to pass
 * to the navigator on click. The card differs from RetireLaterAdviceCard only in the strings it
 * shows.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class ReviewPlansToMakeHomeAffordableAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    override fun title(): CharSequence {
        return context.getString(R.string.path_home_advice_card_retirement_check_title)
    }

    override fun description(): CharSequence {
        return context.getString(R.string.path_home_advice_card_retirement_check_description)
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    override fun actionButtonText(): CharSequence {
        return context.getString(R.string.path_home_advice_card_retirement_check_action)
    }

    override fun actionButtonClicked() {
        pathAdviceNavigator.goToRetirementGoal(retirementPlan)
    }
}
