/*
 * Fetches one page of cash transactions for an account or for a category, passes the requested
 * states along to the API, and applies toEasternTime to the returned page. Each request sends only
 * the id of lastTransaction as a cursor, or null when it is absent. The repository keeps no state
 * between calls, so every page request stands alone.
 */
package com.tortarix.cash.debit

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.transform
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.model.SimpleCashAccountTransactionState
import com.tortarix.model.SimpleCashAccountTransactions
import com.tortarix.model.cash.toEasternTime
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
open class CashTransactionRepository @Inject constructor(private val api: SuspendApi) {

  suspend fun fetchTransactionsPageForAccount(
    accountId: String,
    desiredStates: List<out SimpleCashAccountTransactionState>,
    lastTransaction: SimpleCashAccountTransaction?
  ): ApiResult<SimpleCashAccountTransactions> {
    return api
      .getAllCashAccountTransactions(
        accountId, desiredStates,
        lastTransaction?.id
      )
      .transform {
        it.toEasternTime()
      }
  }

  /**
   * Works the same way as the account query, including the id cursor and the time conversion, but
   * uses the category endpoint.
   */
  suspend fun fetchTransactionsPageForCategory(
    categoryId: String,
    desiredStates: List<SimpleCashAccountTransactionState>,
    lastTransaction: SimpleCashAccountTransaction?
  ): ApiResult<SimpleCashAccountTransactions> {
    return api
      .getCashCategoryTransactions(
        categoryId,
        desiredStates,
        lastTransaction?.id
      )
      .transform { it.toEasternTime() }
  }
}
