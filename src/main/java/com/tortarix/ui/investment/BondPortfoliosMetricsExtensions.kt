/*
 * Turns a tax bracket category code into its analytics key: LOW, MEDIUM and HIGH become their
 * lowercase names, and ENUM_DEFAULT_VALUE becomes an empty string.
 */
package com.tortarix.ui.investment

import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.HIGH
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.LOW
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.MEDIUM

@Suppress("ktlint")
fun ManagedPortfolioTaxBracketCategoryCode.toAnalyticsKey() =
  when (this) {
    LOW -> "low"
    MEDIUM -> "medium"
    HIGH -> "high"
    ENUM_DEFAULT_VALUE -> ""
  }
