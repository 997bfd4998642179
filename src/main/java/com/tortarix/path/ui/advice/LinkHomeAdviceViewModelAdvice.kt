/*
 * Builds an advice card inviting the user to link real estate, with title, description and button
 * text read from string resources and the metrics arguments passed to PathAdviceCard.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class LinkHomeAdviceViewModelAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    /**
     * The click carries no data from this card, since the navigator call takes no arguments.
     */
    override fun actionButtonClicked() = pathAdviceNavigator.goToLinkRealEstate()

    override fun haveActionButton() = true

    override fun description(): CharSequence =
        context.getString(R.string.path_home_advice_card_link_real_estate_description)

    override fun title(): CharSequence =
        context.getString(R.string.path_home_advice_card_link_real_estate_title)

    override fun actionButtonText(): CharSequence =
        context.getString(R.string.path_home_advice_card_link_real_estate_action)
}
