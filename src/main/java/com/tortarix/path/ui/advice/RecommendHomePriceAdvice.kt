/*
 * Shows an advice card giving the years left until the planned home purchase and the comfortable
 * price ceiling from the projected affordability range, with a button that opens home search. A
 * HomePlanningContext is built once from the retirement plan and home goal id when the card is
 * constructed. The description reads the purchase year and projection from it, and the click
 * handler hands the same instance to the navigator. Metrics fields are passed straight through to
 * PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AffordabilityType
import com.tortarix.model.HomeAffordabilityRange
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import java.math.BigDecimal

@Mockable
class RecommendHomePriceAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val moneyFormatter: MoneyFormatter,
    val homeGoalId: String,
    val retirementPlan: RetirementPlan,
    val currentYear: Int,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    /**
     * Evaluated once at construction, so description and actionButtonClicked share this one
     * instance instead of rebuilding it.
     */
    val homePlanningContext: HomePlanningContext = HomePlanningContext.with()
        .retirementPlan(retirementPlan)
        .homeGoalId(homeGoalId)
        .build()

    override fun title(): CharSequence {
        return context.getString(R.string.path_home_advice_card_comfortable_price_title)
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    /**
     * The first format argument is whole years from currentYear to the purchase year: a purchase
     * year 4 above currentYear gives 4, and the value is zero or negative once that year is
     * reached. A null purchase year or a null affordability range throws NullPointerException.
     */
    override fun description(): CharSequence {
        return context.getString(R.string.path_home_advice_card_comfortable_price_description,
            homePlanningContext.planningHomeGoal.homePurchaseYear!! - currentYear,
            moneyFormatter.money(comfortableUpperBound(homePlanningContext.homeProjectionData.projectedHomeAffordabilityRange!!)))
    }

    override fun actionButtonText(): CharSequence {
        return context.getString(R.string.path_home_advice_card_comfortable_price_action)
    }

    override fun actionButtonClicked() {
        pathAdviceNavigator.goToHomeSearch(homePlanningContext)
    }

    /**
     * The upper bounds are keyed by the COMFORTABLE constant's name string, so a range without
     * that entry throws NullPointerException here.
     */
    private fun comfortableUpperBound(range: HomeAffordabilityRange): BigDecimal =
        range.upperBounds[AffordabilityType.COMFORTABLE.name]!!
}
