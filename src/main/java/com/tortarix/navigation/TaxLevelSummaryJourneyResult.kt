/*
 * Outcomes a tax level summary journey reports: exit, error, or completion carrying a nullable
 * overridden tax level.
 */
package com.tortarix.navigation

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

sealed interface TaxLevelSummaryJourneyResult {
  object Exit : TaxLevelSummaryJourneyResult
  object Error : TaxLevelSummaryJourneyResult
  data class Complete(
    val overriddenTaxLevel: ManagedPortfolioTaxBracketCategoryCode?,
  ) : TaxLevelSummaryJourneyResult
}
