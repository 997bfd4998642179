/*
 * Holds display text for the fully taxed interest view; only the tax-equivalent yield is non-null.
 */
package com.tortarix.signup.ui.newaccount.bondladder

data class BondLadderIntroFullyTaxedInterestUiState(
  val taxEquivalentYield: String,
  val filingStatus: String?,
  val pretaxAnnualIncome: String?,
  val stateOfResidence: String?,
  val stateTaxRate: String?,
)
