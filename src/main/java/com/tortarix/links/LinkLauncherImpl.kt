/*
 * Opens URLs by one of three routes: a plain ACTION_VIEW intent, a Chrome custom tab, or an
 * authenticated in-app web screen. Every route first records a crash breadcrumb with the URL and
 * publishes ops metrics. launchLinkToLoggedInWebExperience picks the route: URLs failing the https
 * main-site host check go to custom tabs, while matching ones wait for authPortal's session
 * escalation, whose success callback calls launchLinkWithToken. The custom tab intent is built
 * once at construction and reused.
 */
package com.tortarix.links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.core.R
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Navigator
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.tabs.CustomTabsIntentWrapper
import com.tortarix.tabs.wrap
import com.tortarix.toaster.Toaster
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class LinkLauncherImpl @Inject
constructor(
  private val context: Context,
  private val toaster: Toaster,
  private val authenticator: ReadAuthenticator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val navigator: Navigator,
  private val errorReporter: ErrorReporter,
  private val authPortal: AuthPortal,
  private val rootJourneyProvider: Provider<LegacyJourney<*>>,
  private val crashReporter: CrashReporter
) : LinkLauncher {
  // Assigned once in init, but public and mutable; launchLinkWithChromeTabs uses whatever value it
  // holds at call time.
  var customTabsIntentWrapper: CustomTabsIntentWrapper

  init {
    val builder = CustomTabsIntent.Builder()
    builder.setToolbarColor(ContextCompat.getColor(context, R.color.polaris_bright))
    builder.enableUrlBarHiding()
    customTabsIntentWrapper = builder.build().wrap()
  }

  override fun launchLink(url: String) {
    crashReporter.recordBreadcrumb(
      Breadcrumb.Default(
        LinkLauncher::class.java.simpleName,
        "launching link: $url"
      )
    )
    try {
      // Published inside the try before starting the activity, so the event is recorded even when
      // no app can open the URL.
      opsMetricsPublisher.publishEventWithPayload(
        "LinkLauncher",
        "launchLink",
        LinkLauncherPayload(stripNonTortarixPath(url), fuzzyScreenOriginated)
      )
      // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context,
      // which the injected Context may be.
      context.startActivity(
        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      )
    } catch (e: ActivityNotFoundException) {
      toaster.showShortInfoToast(com.tortarix.tools.R.string.tools_cannot_open_link_error)
    } catch (e: SecurityException) {
      // Also reported as a soft error; both catches show the same toast, and other exceptions
      // propagate.
      errorReporter.reportSoftError(e, "Permission Denial")
      toaster.showShortInfoToast(com.tortarix.tools.R.string.tools_cannot_open_link_error)
    }
  }

  override fun launchLinkWithChromeTabs(url: String) {
    crashReporter.recordBreadcrumb(
      Breadcrumb.Default(
        LinkLauncher::class.java.simpleName,
        "launching link in chrome tabs: $url"
      )
    )
    try {
      opsMetricsPublisher.publishEventWithPayload(
        "LinkLauncher",
        "launchLinkWithChromeTabs",
        LinkLauncherPayload(stripNonTortarixPath(url), fuzzyScreenOriginated)
      )
      customTabsIntentWrapper.launchUrl(context, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
      // Only ActivityNotFoundException is caught here; a SecurityException reaches the caller,
      // unlike in launchLink.
      toaster.showShortInfoToast(com.tortarix.tools.R.string.tools_cannot_open_link_error)
    }
  }

  override fun launchLinkToLoggedInWebExperience(url: String) {
    crashReporter.recordBreadcrumb(
      Breadcrumb.Default(
        LinkLauncher::class.java.simpleName,
        "launching link in logged in web experience: $url"
      )
    )
    val uri = Uri.parse(url)
    opsMetricsPublisher.publishEvent("LinkLauncher", "launchLinkToLoggedInWebExperience:host ${uri.host}")
    opsMetricsPublisher.publishEvent("LinkLauncher", "launchLinkToLoggedInWebExperience:scheme ${uri.scheme}")
    opsMetricsPublisher.publishEvent("LinkLauncher", "launchLinkToLoggedInWebExperience")
    if (!LinkLauncher.isLinkMainTortarixLoggedInExperienceWebsite(url)) {
      opsMetricsPublisher.publishEvent("LinkLauncher", "notTortarixWeb")
      launchLinkWithChromeTabs(url)
    } else {
      opsMetricsPublisher.publishEvent("LinkLauncher", "startSessionEscalationFlowIfNecessaryAndThenDo")
      // The link opens only from onAuthenticationSucceeded, so it waits for any escalation the
      // portal requires.
      authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
        null,
        object : SessionEscalationCallback {
          override fun onAuthenticationSucceeded() {
            launchLinkWithToken(url)
          }
        }
      )
    }
  }

  private fun launchLinkWithToken(url: String) {
    crashReporter.recordBreadcrumb(
      Breadcrumb.Default(
        LinkLauncher::class.java.simpleName,
        "launching link with token: $url"
      )
    )
    // hasPrivilegedAccess is read when the success callback fires, after any escalation.
    opsMetricsPublisher.publishEventWithPayload(
      "LinkLauncher",
      "launchLinkWithToken",
      AuthenticatedLinkLauncherPayload(
        stripNonTortarixPath(url),
        authenticator.hasPrivilegedAccess(),
        fuzzyScreenOriginated
      )
    )
    navigator.goTo(authPortal.getAuthenticatedWebNavigable(url))
  }

  // Computed on every read via the provider, so each payload carries the class name of the
  // navigable current at that moment.
  private val fuzzyScreenOriginated: String
    get() = rootJourneyProvider.get().currentNavigable::class.java.simpleName
}
