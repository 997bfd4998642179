/*
 * Suspend function object that ignores its coroutine scope and returns the result of the screen
 * API's autopilot dashboard info request.
 */
package com.tortarix.transfer

import com.tortarix.api.ApiResult
import com.tortarix.model.AutopilotDashboardInfo

import kotlinx.coroutines.CoroutineScope

internal class FetchAutopilotDashboardInfo(private val screen: TransferFundsMenuScreen) :
  (suspend (CoroutineScope) -> ApiResult<AutopilotDashboardInfo>) {
  override suspend fun invoke(coroutineScope: CoroutineScope) =
    screen.suspendApi.getAutopilotDashboardInfo()
}
