/*
 * Suspend function object that ignores its coroutine scope and asks the screen's API for all
 * pending transfers, passing null.
 */
package com.tortarix.transfer

import com.tortarix.api.ApiResult
import com.tortarix.model.PendingTransferViews

import kotlinx.coroutines.CoroutineScope

internal class FetchPendingTransfers(private val screen: TransferFundsMenuScreen) :
  (suspend (CoroutineScope) -> ApiResult<PendingTransferViews>) {
  override suspend fun invoke(coroutineScope: CoroutineScope) =
    screen.suspendApi.getAllPendingTransfers2(null)
}
