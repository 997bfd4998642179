/*
 * Turns a managed portfolio tax bracket code into its localized label for display. LOW, MEDIUM and
 * HIGH map to string resources, and ENUM_DEFAULT_VALUE throws IllegalArgumentException.
 */
package com.tortarix.ui.investment

import android.content.Context
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.HIGH
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.LOW
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode.MEDIUM
import com.tortarix.models.R

fun ManagedPortfolioTaxBracketCategoryCode.getDisplayText(context: Context) =
  when (this) {
    LOW -> context.getString(R.string.models_tax_bracket_category_code_low)
    MEDIUM -> context.getString(R.string.models_tax_bracket_category_code_medium)
    HIGH -> context.getString(R.string.models_tax_bracket_category_code_high)
    ENUM_DEFAULT_VALUE -> throw IllegalArgumentException("Tax level $this is not supported")
  }
