/*
 * Shows a full-screen lock that starts on the biometric screen when the biometric lock is on,
 * otherwise on the PIN screen, and turns whatever that screen reports into one
 * LockAuthenticationResult for the caller. onCreate opens the first screen. The PIN and biometric
 * screens report through callbacks. A request to switch replaces the current screen with the other
 * kind and hands over the same handler, so the user can switch back and forth any number of times.
 * The final result is handled in a coroutine on a lifecycle-attached child of the app scope.
 * There, logout or too many attempts first log out both helpers.
 */
package com.tortarix.auth.ui.lock

import android.content.Context

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.LockHelper
import com.tortarix.di.AppScope
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.navigation.BiometricLockAuthenticationResult
import com.tortarix.navigation.LockAuthenticationResult
import com.tortarix.navigation.PinLockAuthenticationResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When an app is locked, it displays a full-screen journey to provide the user with options to
 * unlock the app, either a biometric prompt or a PIN verification screen, depending on whether
 * the biometric lock is turned on. This journey will accept user authentication and call [onResult] when
 * an action is complete.
 */

@Mockable
public open class AuthenticateJourney @AssistedInject internal constructor(
  @ForScope(scope = AppScope::class) private val parentScope: CoroutineScope,
  private val lockHelper: LockHelper,
  private val authenticationHelper: AuthenticationHelper,
  private val authenticateBiometricScreenFactory: AuthenticateBiometricScreenFactory,
  private val authenticatePinScreenFactory: AuthenticatePinScreenFactory,
  @Assisted private val accessToken: AccessToken.Encrypted,
  @Assisted private val onResult: (LockAuthenticationResult) -> Unit,
) : SimpleLegacyJourney() {

  /**
   * Child of the app-scoped CoroutineScope, registered with this journey's lifecycle through
   * attachFieldToLifecycle; all final result handling in onCreate is launched here.
   */
  private val created: CreatedLifecycleChildScope by attachFieldToLifecycle(CreatedLifecycleChildScope(this, parentScope))

  override fun onCreate(context: Context) {
    goToAuthenticate { lockAuthenticatedEvent ->
      created.launch {
        // Only LoggedOut and AttemptsExceeded cause logouts; Removed and Unlocked reach the caller
        // unchanged.
        when (lockAuthenticatedEvent) {
          is LockAuthenticationResult.LoggedOut, is LockAuthenticationResult.AttemptsExceeded -> {
            // Both helpers are logged out before onResult runs, so the caller is told only after
            // both logout calls have returned.
            lockHelper.logout()
            authenticationHelper.logout()
            onResult(lockAuthenticatedEvent)
          }
          is LockAuthenticationResult.Removed -> onResult(lockAuthenticatedEvent)
          is LockAuthenticationResult.Unlocked -> onResult(lockAuthenticatedEvent)
        }
      }
    }
  }

  private fun goToAuthenticate(onResult: (LockAuthenticationResult) -> Unit) {
    // The first screen is pushed with goTo; later switches use replace, so switching swaps the
    // current screen instead of adding another.
    navigator.goTo(authenticate(onResult))
  }

  private fun authenticate(onResult: (LockAuthenticationResult) -> Unit): NavigableCompat =
    if (lockHelper.isBiometricLockTurnedOn) authenticateBiometric(onResult) else authenticatePin(onResult)

  /**
   * Wrapped results are unwrapped and passed on. A PIN AttemptsExceeded is wrapped in
   * LockAuthenticationResult.AttemptsExceeded. SwitchToBiometric never reaches the handler and is
   * handled here by changing screens.
   */
  private fun authenticatePin(onResult: (LockAuthenticationResult) -> Unit): NavigableCompat = authenticatePinScreenFactory.create(
    accessToken,
  ) { result ->
    when (result) {
      is PinLockAuthenticationResult.Wrapped -> onResult(result.result)
      is PinLockAuthenticationResult.SwitchToBiometric -> switchToBiometric(onResult)
      is PinLockAuthenticationResult.AttemptsExceeded -> onResult(LockAuthenticationResult.AttemptsExceeded(result))
    }
  }

  /**
   * The same handler is handed to the new screen, so whichever screen ends the flow still reaches
   * the handler given in onCreate.
   */
  private fun switchToBiometric(onResult: (LockAuthenticationResult) -> Unit) =
    navigator.replace(authenticateBiometric(onResult), DefaultTransition())

  private fun authenticateBiometric(onResult: (LockAuthenticationResult) -> Unit): NavigableCompat =
    authenticateBiometricScreenFactory.create(accessToken) { result ->
      when (result) {
        is BiometricLockAuthenticationResult.Wrapped -> onResult(result.result)
        is BiometricLockAuthenticationResult.SwitchToPin -> switchToPin(onResult)
        is BiometricLockAuthenticationResult.AttemptsExceeded -> onResult(LockAuthenticationResult.AttemptsExceeded(result))
      }
    }

  private fun switchToPin(onResult: (LockAuthenticationResult) -> Unit) =
    navigator.replace(authenticatePin(onResult), DefaultTransition())
}
