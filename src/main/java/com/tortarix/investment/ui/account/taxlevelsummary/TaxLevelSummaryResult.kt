/*
 * Lists the outcomes a tax level summary step can report back through its onResult callback.
 */
package com.tortarix.investment.ui.account.taxlevelsummary

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

sealed interface TaxLevelSummaryResult {
  object UpdateTaxInfo: TaxLevelSummaryResult
  /**
   * The only outcome that carries data, the recommended tax bracket category code.
   */
  data class EditTaxLevel(
    val recommendedTaxLevel: ManagedPortfolioTaxBracketCategoryCode,
  ): TaxLevelSummaryResult
  object Continue: TaxLevelSummaryResult
  object Exit: TaxLevelSummaryResult
}
