/*
 * Bridges Otto bus login events to navigation while its lifecycle is between create and destroy;
 * each login event either starts the logged-in transition or only refreshes the laboratory from
 * the server.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.tortarix.auth.LoggedInEvent
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.navigation.LoggedOutNavigation
import javax.inject.Inject

class LoggedOutNavigationOttoAdapter @Inject constructor(
  private val bus: Bus,
  private val laboratory: Laboratory,
  private val loggedOutNavigation: LoggedOutNavigation
) : LifecycleAware {
  override fun create(context: Context) {
    bus.register(this)
  }

  override fun destroy(context: Context) {
    bus.unregister(this)
  }

  @Subscribe
  fun handleLoggedInEvent(loggedInEvent: LoggedInEvent) {
    when {
      // When the event does not ask for the dashboard, navigation is left alone and only
      // laboratory.refreshFromServer runs.
      loggedInEvent.shouldNavigateToDashboard -> loggedOutNavigation.handleTransitionToLoggedIn()
      else -> laboratory.refreshFromServer()
    }
  }
}
