/*
 * Lets the dashboard list ask its host to open the full transaction list.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.model.SimpleCashAccountTransaction

interface CashDashboardListSectionListener {
  fun goToCashAccountTransactionsStep(
      idForTransactions: CashId, initialTransactions: List<SimpleCashAccountTransaction>)
}
