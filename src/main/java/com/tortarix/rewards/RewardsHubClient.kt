/*
 * Fetches the rewards hub from the API, using queued mock coworker-state requests first. Each
 * getRewardsHub call takes at most one request from the queue, in the order they were added. When
 * the queue is empty, the call goes to the plain endpoint.
 */
package com.tortarix.rewards

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.model.RewardsHub
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest
import com.tortarix.model.RewardsLandingSource
import javax.inject.Inject
import kotlin.collections.ArrayDeque

@SingleIn(AppScope::class)
class RewardsHubClient @Inject constructor(
  private val api: SuspendApi,
) {
  private val requestQueue = ArrayDeque<RewardsHubMockedCoworkerStateRequest>()

  fun enqueueMockRequest(request: RewardsHubMockedCoworkerStateRequest) {
    requestQueue.add(request)
  }

  suspend fun getRewardsHub(
    includePreviewEmail: Boolean?,
    landingSource: RewardsLandingSource?,
  ): ApiResult<RewardsHub> {
    return if (requestQueue.isEmpty()) {
      api.getRewardsHub(
        includePreviewEmail = includePreviewEmail,
        landingSource = landingSource,
      )
    } else {
      // removeFirst takes the oldest request, so two enqueued requests serve the next two fetches.
      // The third fetch then goes to the plain endpoint.
      api.getRewardsHubMockedCoworkerState(
        requestQueue.removeFirst(), includePreviewEmail, landingSource
      )
    }
  }
}
