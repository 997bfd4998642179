/*
 * Wraps the list of transfer statuses shown together as one state.
 */
package com.tortarix.investment.ui.account.bondladders

data class AccountTransferStatusesUiState(val statuses: List<AccountTransferStatusUiState>)
