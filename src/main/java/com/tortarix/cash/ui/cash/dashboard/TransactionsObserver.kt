/*
 * Requests one page of the step's account transactions from the cash transaction repository and
 * returns the ApiResult unchanged.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions

import kotlinx.coroutines.CoroutineScope

class TransactionsObserver(
  private val step: CashAccountDetailStep,
) {
  suspend operator fun invoke(scope: CoroutineScope): ApiResult<SimpleCashAccountTransactions> {
    // The state list asks for posted, pending and upcoming transactions in one request, so all
    // three kinds arrive together in the same page.
    return step.cashTransactionRepository.fetchTransactionsPageForAccount(
      step.accountId,
      listOf(
        SimpleCashAccountTransactionState.POSTED,
        SimpleCashAccountTransactionState.PENDING,
        SimpleCashAccountTransactionState.UPCOMING
      ),
      null
    )
  }
}
