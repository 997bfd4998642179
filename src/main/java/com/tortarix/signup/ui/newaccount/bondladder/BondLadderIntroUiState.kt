/*
 * Holds the bond ladder intro screen's display values, with nullable yield, fee and taxed-interest
 * fields, and one callback for each user action.
 */
package com.tortarix.signup.ui.newaccount.bondladder

data class BondLadderIntroUiState(
  val bondLadderLengthForDisplayedYields: Int,
  val bondLadderAverageYield: String?,
  val advisoryFee: String?,
  val fullyTaxedInterest: BondLadderIntroFullyTaxedInterestUiState?,
  val goBack: () -> Unit,
  val onAverageYieldLinkClicked: () -> Unit,
  val onFullyTaxedInterestLinkClicked: () -> Unit,
  val onTermsApplyLinkClicked: () -> Unit,
  val onFederalReserveRemarksLinkClicked: () -> Unit,
  val onContinue: () -> Unit,
)
