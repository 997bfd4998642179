/*
 * Suspend function object that ignores its coroutine scope and hands the feature-eligibility check
 * to the screen's own method, returning its result.
 */
package com.tortarix.transfer

import com.tortarix.api.ApiResult
import com.tortarix.model.MutationResponse

import kotlinx.coroutines.CoroutineScope

internal class FetchCheckFeaturesEligibility(private val screen: TransferFundsMenuScreen) :
  (suspend (CoroutineScope) -> ApiResult<MutationResponse.CheckFeaturesEligibilityResponse>) {
  override suspend fun invoke(coroutineScope: CoroutineScope) =
    screen.getCheckFeaturesEligibility()
}
