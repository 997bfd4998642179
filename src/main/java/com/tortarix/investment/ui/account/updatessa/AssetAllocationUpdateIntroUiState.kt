/*
 * Pairs the intro step's account type with a yield percentage string that may be null.
 */
package com.tortarix.investment.ui.account.updatessa

data class AssetAllocationUpdateIntroUiState(
    val assetAllocationAccountType: UpdateAssetAllocationAccountType,
    val secYieldPercentage: String?
)
