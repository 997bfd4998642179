/*
 * Lists three return periods, each tied to a display string resource, and routes each period to
 * the matching visitor method.
 */
package com.tortarix.investment.ui.account

import androidx.annotation.StringRes

import com.tortarix.investment.R

/** Display options for asset returns */
enum class ReturnTimePeriod(@StringRes val displayOption: Int) {
  TIME_WEIGHTED(R.string.investment_asset_return_lifetime),
  ANNUALIZED(R.string.investment_asset_return_annualized),
  YEAR_TO_DATE(R.string.investment_asset_return_year_to_date);

  /**
   * The when expression must be exhaustive, so adding a constant also needs a new branch here, and
   * each call runs exactly one visitor method.
   */
  fun <T> visitForResult(returnTimePeriodVisitor: ReturnTimePeriodVisitor<T>): T =
      when (this) {
        TIME_WEIGHTED -> returnTimePeriodVisitor.visitTimeWeighted()
        ANNUALIZED -> returnTimePeriodVisitor.visitAnnualized()
        YEAR_TO_DATE -> returnTimePeriodVisitor.visitYearToDate()
      }
}
