/*
 * Reacts to certificate pinning failures reported by the network error notifier. It registers
 * itself as a listener in show and removes itself in hide, so callbacks arrive only between those
 * lifecycle calls. On each error it sends a warning message and a breadcrumb to the crash
 * reporter. It then shows the update-required screen on the root navigator, unless that screen is
 * already current.
 */
package com.tortarix.entry

import android.content.Context

import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.NetworkErrorType
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.error.notifier.NetworkErrorListener
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.ui.UpdateRequiredReason
import com.tortarix.ui.UpdateRequiredScreen
import com.tortarix.ui.UpdateRequiredScreenFactory

import io.sentry.SentryLevel

import javax.inject.Inject
import javax.inject.Provider

@ForScope(AppScope::class)
@ContributesMultibinding(AppScope::class, boundType = LifecycleAware::class)
class CertificatePinningErrorObserver @Inject constructor(
  private val networkErrorNotifier: NetworkErrorNotifier,
  private val crashReporter: CrashReporter,
  private val rootNavigatorProvider: Provider<Navigator>,
  private val updateRequiredScreenFactory: UpdateRequiredScreenFactory,
) : NetworkErrorListener, LifecycleAware {

  /**
   * The navigator is fetched from the provider on every access instead of being stored, so it is
   * resolved only when needed.
   */
  private val rootNavigator: Navigator get() = rootNavigatorProvider.get()

  override fun show(context: Context) {
    networkErrorNotifier.addListener(this)
  }

  override fun hide(context: Context) {
    networkErrorNotifier.removeListener(this)
  }

  override fun onCertificatePinningError(errorType: NetworkErrorType.CertificatePinning) {
    crashReporter.captureMessage(
      "Certificate pinning error",
      level = SentryLevel.WARNING
    )
    crashReporter.recordBreadcrumb(
      Breadcrumb.Info(
        category = "MainActivity",
        message = "onCertificatePinningError"
      )
    )
    // Checking the current screen stops repeated errors from stacking several update-required
    // screens.
    if (rootNavigator.currentScreen() !is UpdateRequiredScreen) {
      val updateRequiredScreen =
        updateRequiredScreenFactory.create(UpdateRequiredReason.CertPinningError)
      rootNavigator.show(updateRequiredScreen)
    }
  }
}
