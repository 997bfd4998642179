/*
 * Suspend function object that ignores its coroutine scope and returns the user status fetched
 * from the screen's API.
 */
package com.tortarix.transfer

import com.tortarix.api.ApiResult
import com.tortarix.model.UserStatus

import kotlinx.coroutines.CoroutineScope

internal class FetchUserStatus(private val screen: TransferFundsMenuScreen) :
  (suspend (CoroutineScope) -> ApiResult<UserStatus>) {
  override suspend fun invoke(coroutineScope: CoroutineScope) =
    screen.suspendApi.getUserStatus()
}
