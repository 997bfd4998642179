/*
 * Holds one year's account returns as a spinner item, with the year's text as its label.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AnnualAccountReturn

import java.math.BigDecimal

internal data class AccountAnnualReturnSpinnerEntry(
  var displayName: String,
  var timeWeightedReturn: BigDecimal,
  var moneyWeightedReturn: BigDecimal,
) {
  /**
   * displayName is the year converted with toString; both return values are copied over unchanged.
   */
  constructor(
    annualAccountReturn: AnnualAccountReturn,
  ) : this(
    displayName = annualAccountReturn.year.toString(),
    timeWeightedReturn = annualAccountReturn.timeWeightedReturn,
    moneyWeightedReturn = annualAccountReturn.moneyWeightedReturn,
  )
}
