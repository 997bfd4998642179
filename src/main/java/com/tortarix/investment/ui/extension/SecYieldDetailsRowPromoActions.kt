/*
 * Callback interface for showing promotional SEC yield details, taking the promo start date as a
 * String and a nullable return since inception.
 */
package com.tortarix.investment.ui.extension

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode

import java.math.BigDecimal

interface SecYieldDetailsRowPromoActions {

    fun showPromoSecYieldDetails(promoYield: BigDecimal, promoStartDate: String,
        taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode,
        totalReturnsSinceInception: BigDecimal?)
}
