/*
 * Exposes the step's combined account details and transactions fetch as a run method that passes
 * the caller's scope through.
 */
package com.tortarix.cash.ui.cash.dashboard

import kotlinx.coroutines.CoroutineScope

class FetchAccountDetailsAndTransactionsAction(
  private val step: CashAccountDetailStep,
) {
  suspend fun run(scope: CoroutineScope) = step.fetchAccountDetailsAndTransactions(scope)
}
