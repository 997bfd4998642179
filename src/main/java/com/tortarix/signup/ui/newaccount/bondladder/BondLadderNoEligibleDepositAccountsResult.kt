/*
 * Outcomes of the no-eligible-deposit-accounts screen: open a cash account or exit.
 */
package com.tortarix.signup.ui.newaccount.bondladder

sealed interface BondLadderNoEligibleDepositAccountsResult {
  object OpenCashAccount : BondLadderNoEligibleDepositAccountsResult

  object Exit : BondLadderNoEligibleDepositAccountsResult
}
