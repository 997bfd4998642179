/*
 * Acts as the dashboard list section listener and forwards each request to open the transactions
 * step to the step's navigation listener. The id and the already loaded transactions are passed on
 * unchanged.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.model.SimpleCashAccountTransaction

public class CashToolkitListScreenListener(
  private val step: CashAccountDetailStep
) : CashDashboardListSectionListener {
  override fun goToCashAccountTransactionsStep(
    idForTransactions: CashId,
    initialTransactions: List<SimpleCashAccountTransaction>
  ) {
    step.navigationListener.goToCashAccountTransactionsStep(idForTransactions, initialTransactions)
  }
}
