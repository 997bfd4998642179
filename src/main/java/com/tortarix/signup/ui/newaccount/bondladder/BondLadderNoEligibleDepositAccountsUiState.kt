/*
 * Holds the two callbacks the no-eligible-accounts composable calls when the user acts.
 */
package com.tortarix.signup.ui.newaccount.bondladder

internal data class BondLadderNoEligibleDepositAccountsUiState(
  val onOpenCashAccountButtonClick: () -> Unit,
  val navigateBack: () -> Unit,
)
