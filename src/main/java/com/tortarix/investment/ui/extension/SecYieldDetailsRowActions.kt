/*
 * Callback interface for showing SEC yield details from a base yield, a tax bracket category and
 * an optional return since inception.
 */
package com.tortarix.investment.ui.extension

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

import java.math.BigDecimal

interface SecYieldDetailsRowActions {

    fun showSecYieldDetails(baseYield: BigDecimal, taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        totalReturnsSinceInception: BigDecimal?)
}
