/*
 * Outcomes the selection step reports: leaving without a choice, or the chosen account's id.
 */
package com.tortarix.signup.ui.newaccount.bondladder

sealed interface BondLadderSelectDepositAccountResult {
    object Exit : BondLadderSelectDepositAccountResult
    data class SetWithdrawalAccount(val withdrawalAccountId: String) : BondLadderSelectDepositAccountResult
}
