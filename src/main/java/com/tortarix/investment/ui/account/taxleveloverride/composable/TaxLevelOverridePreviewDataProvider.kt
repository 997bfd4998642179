/*
 * Supplies fixed tax-level override screen states so Compose tooling can render previews without
 * real account data or event handling.
 */
package com.tortarix.investment.ui.account.taxleveloverride.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideUiState
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

/**
 * The preview tooling draws one preview for each state in the values sequence.
 */
internal class TaxLevelOverridePreviewDataProvider : PreviewParameterProvider<TaxLevelOverrideUiState> {

  /**
   * There are three cases, each with empty callbacks so taps do nothing. In the first, all three
   * levels are HIGH. In the second, the initial level is MEDIUM, the radio selection is HIGH and
   * the recommendation is LOW, so no two levels match. In the third, the radio selection stays on
   * the initial MEDIUM while LOW is recommended.
   */
  override val values =
    sequenceOf(
        TaxLevelOverrideUiState(
            initiallySelectedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            currentSelectedRadioTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            recommendedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            onTaxLevelListItemSelected = {},
            onLessCommonTaxSituationsClicked = {},
            onTaxLevelLearnMoreClicked = {},
            onTaxLevelOverrideSelected = {},
        ),
        TaxLevelOverrideUiState(
            initiallySelectedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            currentSelectedRadioTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            recommendedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.LOW,
            onTaxLevelListItemSelected = {},

            onLessCommonTaxSituationsClicked = {},
            onTaxLevelLearnMoreClicked = {},
            onTaxLevelOverrideSelected = {},
        ),

        TaxLevelOverrideUiState(
            initiallySelectedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            currentSelectedRadioTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            recommendedTaxLevel = ManagedPortfolioTaxBracketCategoryCode.LOW,
            onTaxLevelListItemSelected = {},
            onLessCommonTaxSituationsClicked = {},
            onTaxLevelLearnMoreClicked = {},
            onTaxLevelOverrideSelected = {},
        ),
    )
}
