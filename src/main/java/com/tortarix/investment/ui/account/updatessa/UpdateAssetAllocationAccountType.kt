/*
 * Models the account kinds an asset allocation update can target, each with a holding period in
 * years and an optional tax bracket code.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

private const val NUM_YEARS_TO_HOLD_BOND_PORTFOLIO = 1

private const val NUM_YEARS_TO_HOLD_AUTOMATED_INVESTING = 3

/**
 * numYearsToHold is null only for NonTaxable; both automated investing kinds use 3 and
 * BondPortfolio uses 1.
 */
sealed class UpdateAssetAllocationAccountType(val numYearsToHold: Int?, open val taxLevel: ManagedPortfolioTaxBracketCategoryCode?) {
  class NonTaxable : UpdateAssetAllocationAccountType(null, null)

  data class AutomatedInvesting(override val taxLevel: ManagedPortfolioTaxBracketCategoryCode?) :
      UpdateAssetAllocationAccountType(NUM_YEARS_TO_HOLD_AUTOMATED_INVESTING, taxLevel)

  /**
   * Unlike AutomatedInvesting, taxLevel here cannot be null.
   */
  data class AutomatedInvestingCalifornia(override val taxLevel: ManagedPortfolioTaxBracketCategoryCode) :
      UpdateAssetAllocationAccountType(NUM_YEARS_TO_HOLD_AUTOMATED_INVESTING, taxLevel)

  data class BondPortfolio(override val taxLevel: ManagedPortfolioTaxBracketCategoryCode) :
      UpdateAssetAllocationAccountType(NUM_YEARS_TO_HOLD_BOND_PORTFOLIO, taxLevel)
}
