package com.tortarix.investment.ui.account.taxleveloverride

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/** Creates [TaxLevelOverrideStep] instances. */
@AssistedFactory
interface TaxLevelOverrideStepFactory {

  /**
   * Tax level override step to allow overriding the tax level
   * @param initiallySelectedTaxLevel represents the tax level that will be initially selected on
   * the TaxLevelOverride step
   * @param recommendedTaxLevel represents the tax level that the user will see as the recommended
   * tax level on the TaxLevelOverride step
   */
  fun create(
    @Assisted("initiallySelectedTaxLevel") initiallySelectedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    @Assisted("recommendedTaxLevel") recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
    onResult: (TaxLevelOverrideResult) -> Unit,
  ): TaxLevelOverrideStep
}
