/*
 * Reruns the step's combined account details and transactions fetch within the caller's scope and
 * returns nothing.
 */
package com.tortarix.cash.ui.cash.dashboard

import kotlinx.coroutines.CoroutineScope

class OnShowRefreshAction(
  private val step: CashAccountDetailStep,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    step.fetchAccountDetailsAndTransactions(scope)
  }
}
