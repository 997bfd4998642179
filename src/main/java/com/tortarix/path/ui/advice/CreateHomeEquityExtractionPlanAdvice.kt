/*
 * Builds an advice card urging the user to create an equity extraction plan for one home of a
 * retirement plan. The home is resolved once at construction from the advice's external id. Its
 * address titles the card, and the action button passes the plan and that home to the navigator.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.HomeEquityExtraction
import com.tortarix.model.PathAdvice
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class CreateHomeEquityExtractionPlanAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val retirementPlan: RetirementPlan,
    val pathAdvice: PathAdvice,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    /**
     * The first extraction with a matching id wins; if none matches, !! throws a
     * NullPointerException, so construction fails.
     */
    val home: HomeEquityExtraction = retirementPlan.retirementSettings
        .homeEquityExtractions
        .firstOrNull {
            it.homeEquityExtractionExternalId == pathAdvice.homeEquityExtractionExternalId
        }!!

    override fun actionButtonClicked() {
        pathAdviceNavigator.goToHomeEquityExtractions(retirementPlan, home)
    }

    override fun haveActionButton() = true

    override fun description(): CharSequence =
        context.getString(R.string.path_retirement_advice_card_create_home_equity_extraction_plan_description)

    /**
     * A null address falls back to a generic home label from resources.
     */
    override fun title(): CharSequence =
        home.homeDisplayAddress ?: context.getString(R.string.path_retirement_advice_card_home_display_default)

    override fun actionButtonText(): CharSequence =
        context.getString(R.string.path_retirement_advice_card_create_home_equity_extraction_plan_action)

}
