package com.tortarix.deeplink

import android.app.Application
import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.notification.NotificationHelper
import com.tortarix.singular.AdvertisingIdRetriever
import com.tortarix.toaster.Toaster
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Links from email, web and the OS reach the app through DeepLinkParserImpl; each one must turn
 * into the DeepLink that the logged-in deep linker routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkParserImplTest {

  private val parser = DeepLinkParserImpl(
    nothing(OpsMetricsPublisher::class.java),
    nothing(AdvertisingIdRetriever::class.java),
    nothing(NotificationHelper::class.java),
    ErrorReporter(BuildVariants(), nothing(CrashReporter::class.java)) { nothing(Toaster::class.java) },
    ObjectMapper(),
  )

  @Test
  fun accountLinksOpenTheAccountAtTheRequestedSection() {
    val accountId = "1234567890123456789"
    assertEquals(
      DeepLink.TortarixAccounts(accountId, deeplinkToManageAccount = false, autoScrollToActivitySection = false),
      parser.parseDeepLink(Uri.parse("https://www.tortarix.com/accounts/$accountId")),
    )
    assertEquals(
      DeepLink.TortarixAccounts(accountId, deeplinkToManageAccount = true, autoScrollToActivitySection = false),
      parser.parseDeepLink(Uri.parse("https://tortarix.com/accounts/$accountId/settings")),
    )
    assertEquals(
      DeepLink.TortarixAccounts(accountId, deeplinkToManageAccount = false, autoScrollToActivitySection = true),
      parser.parseDeepLink(Uri.parse("https://tortarix.com/accounts/$accountId#activity")),
    )
  }

  @Test
  fun goalLinksCarryTheGoalIdAndUnknownLinksStayUnmatched() {
    assertEquals(
      DeepLink.PathEvents("goal-7"),
      parser.parseDeepLink(Uri.parse("https://tortarix.com/dashboard/goal/goal-7")),
    )
    val unknown = "https://tortarix.com/no-such-page"
    // An unmatched link carries its full URL string back.
    assertEquals(DeepLink.NoMatch(unknown), parser.parseDeepLink(Uri.parse(unknown)))
  }

  /** An implementation of [type] whose every method does nothing and returns null or zero. */
  private fun <T> nothing(type: Class<T>): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
      when (method.returnType) {
        // A proxy unboxes the handler's result for a primitive return type, so boolean, int and
        // long methods get false or zero rather than null; methods that return objects get null.
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        else -> null
      }
    },
  )
}
