/*
 * Handles a price changes tap. It first tracks the tooltip click, then shows the price changes
 * dialog through the step's dialog component.
 */
package com.tortarix.investment.ui.account

import java.math.BigDecimal

import com.tortarix.investment.R
import com.tortarix.ui.investment.toAnalyticsKey

internal class PriceChangesTracker(
    private val step: InvestmentAccountDashboardStep,
    private val view: BalanceDetailsBottomSheetView,
) : (BigDecimal?) -> Unit {
    override fun invoke(priceChanges: BigDecimal?) {
        // The title comes from the view's context, so it matches the dialog's title string. The
        // bracket key is null if the overview or its code is missing.
        step.investmentAccountDashboardAnalytics.trackPriceChangesTooltipClick(
            view.context.getString(R.string.investment_price_changes_bottom_sheet_title),
            step.investmentAccountOverview?.recommendedTaxBracketCategoryCode?.toAnalyticsKey(),
            priceChanges,
        )
        step.dialogComponent.showDialog(PriceChangesBottomSheetDialog)
    }
}
