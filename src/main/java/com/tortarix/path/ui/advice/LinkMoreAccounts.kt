/*
 * Builds an advice card asking the user to link more accounts. Its button calls the navigator with
 * no arguments, and its three texts are looked up from string resources through the supplied
 * context each time they are requested.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.path.R
import com.tortarix.ui.path.advice.PathAdviceCard

class LinkMoreAccounts(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {

    override fun actionButtonClicked() = pathAdviceNavigator.goToLinkMoreAccounts()

    override fun haveActionButton() = true

    override fun description(): CharSequence {
        return context.getString(R.string.path_advice_link_more_accounts_description)
    }

    /**
     * All three texts resolve through the context var, so assigning a different context changes
     * what later calls return.
     */
    override fun title(): CharSequence = context.getString(R.string.path_advice_link_more_accounts_title)

    override fun actionButtonText(): CharSequence {
        return context.getString(R.string.path_advice_link_more_accounts_action)
    }
}
