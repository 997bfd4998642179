/*
 * Holds one page of transaction rows and whether it is the final page.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.basis.ui.list.ToolkitListItemViewModel

data class CashTransactionListItemPage(
  val transactionListItems: List<ToolkitListItemViewModel>,
  val isLastPage: Boolean
)
