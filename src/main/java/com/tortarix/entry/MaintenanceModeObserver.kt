/*
 * Shows a maintenance screen on the root navigator when the network error notifier reports
 * maintenance mode, and removes it once an API request succeeds. It listens to the notifier only
 * between show and hide of its lifecycle.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.anvil.annotations.ContributesMultibinding
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.NetworkErrorType
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreen
import com.tortarix.dashboard.ui.maintenance.MaintenanceScreenFactory
import com.tortarix.di.AppScope
import com.tortarix.error.notifier.NetworkErrorListener
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.LifecycleAware
import javax.inject.Inject
import javax.inject.Provider

@ContributesMultibinding(
  boundType = LifecycleAware::class,
  scope = AppScope::class
)
@ForScope(AppScope::class)
class MaintenanceModeObserver @Inject constructor(
  private val networkErrorNotifier: NetworkErrorNotifier,
  private val crashReporter: CrashReporter,
  private val rootNavigatorProvider: Provider<Navigator>,
  private val maintenanceScreenFactory: MaintenanceScreenFactory
) : NetworkErrorListener, LifecycleAware {

  /**
   * Resolved through the provider on every access, so each call uses whatever navigator the
   * provider supplies at that moment.
   */
  private val rootNavigator: Navigator
    get() = rootNavigatorProvider.get()

  override fun show(context: Context) {
    networkErrorNotifier.addListener(this)
  }

  override fun hide(context: Context) {
    networkErrorNotifier.removeListener(this)
  }

  override fun onApiRequestSuccess() {
    // Hides only when maintenance is the top screen; a maintenance screen deeper in the back stack
    // is left in place.
    rootNavigator.currentScreen()?.let { navigable ->
      if (navigable is MaintenanceScreen) {
        rootNavigator.hide(navigable)
      }
    }
  }

  override fun onMaintenanceMode(errorType: NetworkErrorType.Maintenance) {
    crashReporter.recordBreadcrumb(Breadcrumb.Info("MainActivity", "onMaintenanceMode"))

    // Skips when maintenance is already on top, so repeated maintenance errors don't stack
    // screens; otherwise any buried maintenance screens are removed before a new one with the
    // latest message is pushed on top.
    if (rootNavigator.currentScreen() !is MaintenanceScreen) {
      rootNavigator.navigate { backstack ->
        backstack.filter {
          it is MaintenanceScreen
        }.also {
          backstack.removeAll(it)
        }.let {
          backstack.push(maintenanceScreenFactory.create(errorType.maintenanceMessage))
        }
      }
    }
  }
}
