/*
 * Shows a fixed-text advice card suggesting a later retirement, with an action button that takes
 * the user to the retirement goal. Every string comes from resources through context, and the
 * stored retirement plan is used only when the button is clicked. Metrics fields are forwarded
 * unchanged to PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class RetireLaterAdviceCard(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {
    override fun title(): CharSequence {
        return context.getString(R.string.path_advice_card_retire_later_title)
    }

    override fun description(): CharSequence {
        return context.getString(R.string.path_advice_card_retire_later_description)
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    override fun actionButtonText(): CharSequence {
        return context.getString(R.string.path_advice_card_retire_later_cta)
    }

    /**
     * Routes to the retirement goal for the plan this card was created with.
     */
    override fun actionButtonClicked() {
        pathAdviceNavigator.goToRetirementGoal(retirementPlan)
    }
}
