/*
 * Sends the tax-loss-harvesting impression analytic first, then passes the UI state's tax savings
 * estimates and the selected period range to the information-click handler in a TlhData.
 */
package com.tortarix.investment.ui.account.views.composable

import com.tortarix.investment.ui.account.TlhData
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.AbstractPeriodRange

internal suspend fun openTaxLossHarvestingInformation(uiState: PerformanceHubUiState, selectedPerformanceRange: AbstractPeriodRange) {
    uiState.sendTaxLossHarvestingImpressionAnalytic()
    uiState.onTaxLossHarvestingInformationClicked(
        TlhData(
            uiState.taxSavingsEstimates,
            selectedPerformanceRange,
            null
        )
    )
}
