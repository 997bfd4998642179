/*
 * Outcomes the tax level override screen reports to its caller: a confirmed tax level choice, or a
 * request for details.
 */
package com.tortarix.investment.ui.account.taxleveloverride

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

sealed interface TaxLevelOverrideResult {
  data class TaxLevelOverridden(val selectedTaxLevelOverride: ManagedPortfolioTaxBracketCategoryCode) : TaxLevelOverrideResult

  data class LearnMore(val taxLevel: ManagedPortfolioTaxBracketCategoryCode) : TaxLevelOverrideResult
}
