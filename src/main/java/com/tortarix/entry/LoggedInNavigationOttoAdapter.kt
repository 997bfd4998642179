/*
 * The adapter listens on the bus only between create and destroy, so events posted outside that
 * window do not reach it. Each subscriber handles one auth event type and sends the same
 * logged-out transition with different arguments. An auth error passes its own message. A user
 * log-out passes default arguments. Too many PIN or biometric attempts pass a localized
 * explanation built from the injected context.
 */
package com.tortarix.entry

import android.content.Context
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.tortarix.auth.AuthErrorEvent
import com.tortarix.auth.BiometricAttemptsExceededEvent
import com.tortarix.auth.PinAttemptsExceededEvent
import com.tortarix.auth.R
import com.tortarix.auth.UserLogOutEvent
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.navigation.LoggedInNavigation
import com.tortarix.navigation.LoggedOutTransitionArgs
import javax.inject.Inject

/**
 * Forwards Otto auth events to [LoggedInNavigation] as transitions to the logged-out state.
 */
class LoggedInNavigationOttoAdapter @Inject constructor(
  private val context: Context,
  private val bus: Bus,
  private val loggedInNavigation: LoggedInNavigation
): LifecycleAware {
  override fun create(context: Context) {
    bus.register(this)
  }

  override fun destroy(context: Context) {
    bus.unregister(this)
  }

  /**
   * Otto chooses the subscriber by the parameter type, so each event class needs exactly one
   * method here.
   */
  @Subscribe
  fun handleLoggedOutEvent(loggedOutEvent: AuthErrorEvent) =
    loggedInNavigation.handleTransitionToLoggedOut(LoggedOutTransitionArgs(loggedOutEvent.message))

  @Subscribe
  fun userLogOutListener(loggedOutEvent: UserLogOutEvent) =
    loggedInNavigation.handleTransitionToLoggedOut(
      LoggedOutTransitionArgs()
    )

  @Subscribe
  fun pinAttemptsListener(pinEvent: PinAttemptsExceededEvent) =
    loggedInNavigation.handleTransitionToLoggedOut(
      LoggedOutTransitionArgs(
        context.getString(R.string.auth_too_many_failed_pin_attempts)
      )
    )

  @Subscribe
  fun biometricAttemptsListener(biometricEvent: BiometricAttemptsExceededEvent) =
    loggedInNavigation.handleTransitionToLoggedOut(
      LoggedOutTransitionArgs(
        context.getString(com.tortarix.authentication.R.string.authentication_too_many_failed_biometric_attempts)
      )
    )
}
