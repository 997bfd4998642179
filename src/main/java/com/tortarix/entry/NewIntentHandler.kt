/*
 * Handles an incoming intent. It records a breadcrumb describing the intent, parses the intent
 * into a deep link, and lets the root navigable try to handle it. A handled link publishes the
 * link's own metric. An unhandled one records another breadcrumb and publishes a
 * DeepLinkNotHandled event. Intents that parse to no deep link stop after the first breadcrumb.
 */
package com.tortarix.entry

import android.content.Intent
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkParser
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.Reusable
import java.util.HashMap
import javax.inject.Inject

@Reusable
class NewIntentHandler @Inject constructor(
  private val crashReporter: CrashReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val deepLinkParser: DeepLinkParser
) {
  fun onNewIntent(rootNavigable: NavigableCompat, intent: Intent) {
    // Only fields present on the intent are added, and categories and extras are stored as their
    // string forms. The same map is attached to every breadcrumb below.
    val additionalData = HashMap<String, Any>()
    intent.data?.let { uri -> additionalData["data"] = uri }
    intent.action?.let { action -> additionalData["action"] = action }
    intent.categories?.let { categories -> additionalData["categories"] = categories.toString() }
    intent.extras?.let { extras -> additionalData["extras"] = extras.toString() }
    crashReporter.recordBreadcrumb(
        Breadcrumb.Default("MainActivity", "MainActivity onNewIntent Called", additionalData))
    val deepLink = deepLinkParser.parseDeepLink(intent)
    if (deepLink != null) {
      recordHandleDeeplinkCalled(deepLink, additionalData)
      // Delegates to the recursive extension, which tries a journey's root screen before the
      // navigable itself.
      if (rootNavigable.handleDeepLink(deepLink)) {
        opsMetricsPublisher
            .publishEventWithPayload(
                "AndroidDeepLink",
                deepLink.metricName,
                deepLink.metricData)
      } else {
        crashReporter
            .recordBreadcrumb(
                Breadcrumb.Default("MainActivity", "Deep link not handled: $deepLink", additionalData))
        opsMetricsPublisher
            .publishEventWithPayload(
                "NewIntentHandler",
                "DeepLinkNotHandled",
                mapOf("deepLink" to deepLink)
            )
      }
    }
  }

  private fun recordHandleDeeplinkCalled(
    deepLink: DeepLink,
    additionalData: HashMap<String, Any>
  ) {
    crashReporter
        .recordBreadcrumb(
            Breadcrumb.Default(
                "Deeplink", "Hot Deeplink handling initiated for: $deepLink", additionalData))
  }
}
