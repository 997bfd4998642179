/*
 * Drives RewardsHubClient against a SuspendApi proxy that records each call's name and first
 * argument and always answers with a 500 failure. The test makes one real load, queues a coworker
 * preview, then makes two more loads. The first of those is served by the preview call and the
 * second goes back to the real endpoint, so a queued preview is used only once.
 */
package com.tortarix.rewards

import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.RewardsHubMockedCoworkerStateRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Rewards hub: the hub loads from the rewards endpoint, and a queued coworker preview is
 * served once, in order, before loads fall back to the real hub.
 */
class RewardsHubClientTest {

  @Test
  fun queuedPreviewsAreServedOnceThenTheRealHub() = runBlocking {
    val calls = mutableListOf<Pair<String, Any?>>()
    val api = Proxy.newProxyInstance(SuspendApi::class.java.classLoader, arrayOf(SuspendApi::class.java)) { _, method, args ->
      calls += method.name to args.first()
      // Every call fails, so the recorded order depends only on the client's choice of endpoint,
      // not on any result.
      ApiResult.Failure(500, "offline", NetworkErrorType.InternalServer("offline", "GET", "v1/rewards-hub"))
    } as SuspendApi
    val client = RewardsHubClient(api)
    val preview = RewardsHubMockedCoworkerStateRequest(emailVerified = true, companyName = "Acme", emailDomain = "acme.com")

    client.getRewardsHub(true, null)
    client.enqueueMockRequest(preview)
    client.getRewardsHub(false, null)
    // The preview was used up by the load before, so this one calls getRewardsHub again, with
    // false.
    client.getRewardsHub(false, null)

    assertEquals(
      listOf("getRewardsHub" to true, "getRewardsHubMockedCoworkerState" to preview, "getRewardsHub" to false),
      calls,
    )
  }
}
