package com.tortarix.investment.ui.account.taxleveloverride.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.taxleveloverride.TaxLevelOverrideUiState
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

internal class TaxLevelOverridePreviewDataProvider : PreviewParameterProvider<TaxLevelOverrideUiState> {

  /**
   * Each element renders as its own preview: all three years at HIGH, three different levels, and
   * the current and previous years matching above a lower level two years ago. The callbacks are
   * empty lambdas because a preview takes no input.
   */
  override val values =
    sequenceOf(
        TaxLevelOverrideUiState(
            currentYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            previousYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            twoYearsAgoTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            onTaxLevelChanged = {},
            onUseAiSelectionClicked = {},
            checkButtonsStatus = {},
            onClearButtonClicked = {},
        ),
        TaxLevelOverrideUiState(
            currentYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            previousYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.HIGH,
            twoYearsAgoTaxLevel = ManagedPortfolioTaxBracketCategoryCode.LOW,
            onTaxLevelChanged = {},

            onUseAiSelectionClicked = {},
            checkButtonsStatus = {},
            onClearButtonClicked = {},
        ),

        TaxLevelOverrideUiState(
            currentYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            previousYearTaxLevel = ManagedPortfolioTaxBracketCategoryCode.MEDIUM,
            twoYearsAgoTaxLevel = ManagedPortfolioTaxBracketCategoryCode.LOW,
            onTaxLevelChanged = {},
            onUseAiSelectionClicked = {},
            checkButtonsStatus = {},
            onClearButtonClicked = {},
        ),
    )
}
