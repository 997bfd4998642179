/*
 * Runs the linker against a DefaultApi proxy that records each call's method name and first
 * argument. The proxy replies from a queue: first success, then an IOException. Two link calls are
 * made back to back, and the main looper is drained. The listener appends its outcomes in order,
 * so the list shows which reply went where.
 */
package com.tortarix.linking.ui.property

import android.app.Application
import android.os.Looper
import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.BooleanResponse
import com.tortarix.model.LinkAssetAndDebtRequest
import io.reactivex.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Manual real estate and mortgage: linking a mortgage to a property sends the property
 * with that one mortgage, and a failed call reports a failure instead of crashing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetAndDebtLinkerTest {

  @Test
  fun linksTheMortgageToThePropertyAndReportsFailures() {
    val requests = mutableListOf<Any?>()
    val replies = ArrayDeque(listOf<Observable<BooleanResponse>>(
      Observable.just(BooleanResponse.with().success(true).build()),
      Observable.error(IOException("offline")),
    ))
    val api = Proxy.newProxyInstance(DefaultApi::class.java.classLoader, arrayOf(DefaultApi::class.java)) { _, method, args ->
      requests += method.name to args?.firstOrNull()
      // Replies are handed out in call order. A third call would make removeFirst throw
      // NoSuchElementException on the empty deque.
      replies.removeFirst()
    } as DefaultApi
    val outcomes = mutableListOf<String>()
    val listener = object : AssetAndDebtLinker.AssetAndDebtLinkedListener {
      override fun linkSuccess() { outcomes += "success" }
      override fun linkFailure() { outcomes += "failure" }
    }
    val linker = AssetAndDebtLinker(api)

    linker.linkAssetAndDebt("house-1", "mortgage-2", listener)
    linker.linkAssetAndDebt("house-1", "mortgage-3", listener)
    // Draining the main looper runs everything posted to it, so the listener's outcomes are
    // complete before the checks.
    shadowOf(Looper.getMainLooper()).idle()

    // Only the first request is compared: the asset id with a debt list holding just that one
    // mortgage.
    assertEquals(
      "linkExternalAccountAssetWithDebts" to LinkAssetAndDebtRequest(assetExternalAccountId = "house-1", debtExternalAccountIds = listOf("mortgage-2")),
      requests.first(),
    )
    // The failed second call is reported as failure through the listener instead of an exception
    // escaping the test.
    assertEquals(listOf("success", "failure"), outcomes)
  }
}
