package com.tortarix.investment.ui.account

import com.tortarix.model.AssetClass

/**
 * A reference to the [InvestmentAccountDashboardStep.assetClassClicked] function, which is called when an asset class is clicked.
 *
 * @property receiver The [InvestmentAccountDashboardStep] instance containing the [InvestmentAccountDashboardStep.assetClassClicked] function.
 */
internal class PerformanceAssetClassClickedReference(
    private val receiver: InvestmentAccountDashboardStep
) : (AssetClass) -> Unit {

    /**
     * Calls the [InvestmentAccountDashboardStep.assetClassClicked] function with the specified [AssetClass].
     *
     * @param assetClass The clicked [AssetClass].
     */
    override fun invoke(assetClass: AssetClass) {
        // The clicked asset class goes to the step unchanged. This object holds the step strongly,
        // so the step stays reachable while it is referenced.
        receiver.assetClassClicked(assetClass)
    }
}
