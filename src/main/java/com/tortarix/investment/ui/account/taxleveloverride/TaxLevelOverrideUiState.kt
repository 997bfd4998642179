/*
 * Read-only snapshot of the tax level choice, holding the initial, selected and recommended levels
 * with the handlers for each user action.
 */
package com.tortarix.investment.ui.account.taxleveloverride

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

data class TaxLevelOverrideUiState(
  val initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  val currentSelectedRadioTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  val recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  val onTaxLevelListItemSelected: TaxLevelOverrideUiState.(ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  val onLessCommonTaxSituationsClicked: () -> Unit,
  val onTaxLevelLearnMoreClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  val onTaxLevelOverrideSelected: TaxLevelOverrideUiState.() -> Unit,
)
