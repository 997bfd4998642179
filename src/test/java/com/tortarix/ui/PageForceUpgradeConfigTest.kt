/*
 * Tests PageForceUpgradeConfig without the running app. SuspendApi is a java.lang.reflect.Proxy
 * that answers only getPageLevelForceUpgrade, returning whatever answer holds at the time of the
 * call. The handler from giveNavigationRequestHandler starts with no overrides and gains one after
 * fetchLatest loads a blocker; that override matches only the screen whose class name the blocker
 * gives. A later fetch that fails leaves the loaded blockers as they were.
 */
package com.tortarix.ui

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.model.ForceUpgradePageBlocker
import com.tortarix.model.ForceUpgradePageBlockers
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pages named by the server's force-upgrade blockers are redirected to the upgrade screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageForceUpgradeConfigTest {
  /**
   * Two Step subclasses whose simple names are the blocked page and an unblocked one. Their views
   * are never built, so their builder lambdas throw if called.
   */
  private class StockExclusionsScreen : Step<ViewBinding>({ error("never shown") })
  private class ProfileScreen : Step<ViewBinding>({ error("never shown") })

  @Test
  fun onlyTheBlockedPageIsOverriddenAndAFailedFetchKeepsTheBlockers() = runBlocking {
    val blocker = ForceUpgradePageBlocker("StockExclusionsScreen", "Update needed", "Update the app to use this page")
    var answer: ApiResult<ForceUpgradePageBlockers> = ApiResult.Success(ForceUpgradePageBlockers(listOf(blocker)))
    // The handler ignores its arguments, and any other method called on the API fails through
    // check. Returning answer straight back works for the suspend method because the call never
    // suspends.
    val api = Proxy.newProxyInstance(SuspendApi::class.java.classLoader, arrayOf(SuspendApi::class.java)) { _, method, _ ->
      check(method.name == "getPageLevelForceUpgrade") { "unexpected call ${method.name}" }
      answer
    } as SuspendApi
    // The factory throws if used, since the test only evaluates override conditions and never
    // navigates.
    val config = PageForceUpgradeConfig(Provider { api }, object : UpdateRequiredScreenFactory {
      override fun create(reason: UpdateRequiredReason): UpdateRequiredScreen = error("not navigated here")
    })
    val provider = config.giveNavigationRequestHandler()
    // Before any fetch there are no blockers, and so no overrides.
    assertEquals(0, provider.getNavigationOverrides().size)

    config.fetchLatest()
    val override = provider.getNavigationOverrides().single()
    // The first argument is null; the match rests on the target screen alone.
    assertTrue(override.conditionForOverride(null, StockExclusionsScreen()))
    assertFalse(override.conditionForOverride(null, ProfileScreen()))

    // answer is a var that the proxy reads on each call, so reassigning it makes the next fetch
    // fail with a 500.
    answer = ApiResult.Failure(500, "down", NetworkErrorType.InternalServer("down", "GET", "v1/force-upgrade-page-level"))
    config.fetchLatest()
    assertEquals(listOf(blocker), config.pageBlockers.forceUpgradePageBlockers)
  }
}
