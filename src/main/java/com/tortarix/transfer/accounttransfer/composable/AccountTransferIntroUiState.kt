/*
 * Holds the learn-more and confirm click callbacks for the account transfer intro.
 */
package com.tortarix.transfer.accounttransfer.composable

data class AccountTransferIntroUiState(
    val learnMore: () -> Unit,
    val confirm: () -> Unit,
)
