/*
 * Builds an advice card suggesting a cheaper home location, with a fixed title, description and
 * button text from string resources. Its button opens home search for the given home goal and
 * retirement plan. The four metrics arguments are passed to the PathAdviceCard constructor.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.ui.path.homeplanning.HomePlanningContext

@Mockable
class ExploreLessExpensiveHomeLocationAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val homeGoalId: String,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    override fun actionButtonClicked() {
        // A new HomePlanningContext is built on each click from the goal id and plan this card was
        // constructed with.
        pathAdviceNavigator.goToHomeSearch(
            HomePlanningContext.with()
                .homeGoalId(homeGoalId)
                .retirementPlan(retirementPlan)
                .build()
        )
    }

    override fun haveActionButton() = true

    override fun description(): CharSequence =
        context.getString(R.string.path_home_advice_card_flexible_location_description)

    override fun title(): CharSequence =
        context.getString(R.string.path_home_advice_card_flexible_location_title)

    override fun actionButtonText(): CharSequence =
        context.getString(R.string.path_home_advice_card_flexible_location_action)
}
