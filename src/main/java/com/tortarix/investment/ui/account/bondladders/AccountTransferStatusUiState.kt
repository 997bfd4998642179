/*
 * Holds one transfer's title, optional expected arrival date and click callback.
 */
package com.tortarix.investment.ui.account.bondladders

data class AccountTransferStatusUiState(
  val accountTransferTitle: String,
  val expectedArrivalDate: String?,
  val onTransferStatusClicked: () -> Unit,
)
