/*
 * Declares the Dagger assisted factory for TaxLevelSummaryStep: callers pass per-screen values and
 * callbacks, and injected dependencies are supplied by the implementation.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.PersonRequirement
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import com.tortarix.navigation.TaxLevelSummaryEntryState

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TaxLevelSummaryStepFactory {
  /**
   * onResult receives each TaxLevelSummaryResult; onTaxLevelTooltipClicked receives a tax bracket
   * category code from the step.
   */
  fun create(
    accountTypeVariant: TaxLevelSummaryAccountTypeVariant,
    entryState: TaxLevelSummaryEntryState,
    requirement: PersonRequirement.TaxInputsSummaryPersonRequirement,
    onResult: (TaxLevelSummaryResult) -> Unit,
    onTaxLevelTooltipClicked: (ManagedPortfolioTaxBracketCategoryCode) -> Unit,
  ): TaxLevelSummaryStep
}
