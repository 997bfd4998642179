/*
 * Shows advice for a retirement plan that is on track with excess savings. The card quotes the
 * plan's total current savings and sends the user to the savings plan screen from its button. The
 * title, description and button label are resource strings, the amount is formatted by
 * moneyFormatter, and navigation is handed to pathAdviceNavigator.
 */
package com.tortarix.path.ui.advice

import android.content.Context

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.PathAdviceType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.previewOrProjected
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.path.advice.PathAdviceCard

class SuggestAccountsWhenOnTrackWithExcessiveSavingsAdvice(
    override var context: Context,
    override var goalIdForMetrics: String,
    override var pathAdviceTypeForMetrics: PathAdviceType,
    override var opsMetricsPublisher: OpsMetricsPublisher,
    val moneyFormatter: MoneyFormatter,
    val retirementPlan: RetirementPlan,
    val pathAdviceNavigator: PathAdviceNavigator
) : PathAdviceCard(context, goalIdForMetrics, pathAdviceTypeForMetrics, opsMetricsPublisher) {
    override fun title(): CharSequence {
        return context.getString(
            R.string.path_retirement_advice_card_suggest_accounts_when_on_track_with_excessive_savings_title
        )
    }

    /**
     * The description resource takes one format argument: totalCurrentSavings reduced by
     * previewOrProjected and turned into a money string by moneyFormatter. The string is built
     * again on every call, so it follows the current state of retirementPlan.
     */
    override fun description(): CharSequence {
        return context.getString(
            R.string.path_retirement_advice_card_suggest_accounts_when_on_track_with_excessive_savings_description,
            moneyFormatter.money(retirementPlan.retirementSettings.totalCurrentSavings.previewOrProjected)
        )
    }

    override fun actionButtonText(): CharSequence {
        return context.getString(
            R.string.path_retirement_advice_card_suggest_accounts_when_on_track_with_excessive_savings_action
        )
    }

    override fun haveActionButton(): Boolean {
        return true
    }

    /**
     * Passes the same retirementPlan the description was built from, so the savings plan screen
     * opens on the plan this card describes.
     */
    override fun actionButtonClicked() {
        pathAdviceNavigator.goToSavingsPlan(retirementPlan)
    }
}
