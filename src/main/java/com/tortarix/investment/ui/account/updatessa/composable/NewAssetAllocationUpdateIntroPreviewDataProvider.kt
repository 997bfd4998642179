/*
 * Supplies four sample intro UI states to Compose previews, so a preview that uses this provider
 * renders once for each account type variant listed below.
 */
package com.tortarix.investment.ui.account.updatessa.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.updatessa.AssetAllocationUpdateIntroUiState
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationAccountType
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

class NewAssetAllocationUpdateIntroPreviewDataProvider :
  PreviewParameterProvider<AssetAllocationUpdateIntroUiState> {
  /**
   * The three tax-bracketed types all use the MEDIUM bracket, and only the bond portfolio sample
   * passes a non-null second argument, "5.00%", so only that preview shows it.
   */
  override val values: Sequence<AssetAllocationUpdateIntroUiState> =
    sequenceOf(
      AssetAllocationUpdateIntroUiState(
        UpdateAssetAllocationAccountType.AutomatedInvesting(ManagedPortfolioTaxBracketCategoryCode.MEDIUM),
        null,
      ),
      AssetAllocationUpdateIntroUiState(
        UpdateAssetAllocationAccountType.AutomatedInvestingCalifornia(ManagedPortfolioTaxBracketCategoryCode.MEDIUM),
        null,
      ),
      AssetAllocationUpdateIntroUiState(
        UpdateAssetAllocationAccountType.BondPortfolio(ManagedPortfolioTaxBracketCategoryCode.MEDIUM),
        "5.00%",
      ),
      AssetAllocationUpdateIntroUiState(
        UpdateAssetAllocationAccountType.NonTaxable(),
        null,
      ),
    )
}
