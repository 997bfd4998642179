/*
 * Suspend function object that ignores its coroutine scope and returns the transfer eligibilities
 * fetched through the screen's own method.
 */
package com.tortarix.transfer

import com.tortarix.api.ApiResult
import com.tortarix.model.TransferEligibilities

import kotlinx.coroutines.CoroutineScope

internal class FetchTransferEligibilities(private val screen: TransferFundsMenuScreen) :
  (suspend (CoroutineScope) -> ApiResult<TransferEligibilities>) {
  override suspend fun invoke(coroutineScope: CoroutineScope) = screen.getTransferEligibilities()
}
