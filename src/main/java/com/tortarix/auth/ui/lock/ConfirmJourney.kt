/*
 * Runs the app-lock confirmation flow. It first shows a biometric screen if biometric lock is on,
 * and otherwise a PIN screen. Each screen's own result type is turned into a
 * LockConfirmationResult and passed to the single onResult callback. A screen's request to switch
 * method replaces the current screen with a newly built screen of the other kind, which reports to
 * the same callback, so the user can move back and forth any number of times.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.LockHelper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.navigation.BiometricLockConfirmationResult
import com.tortarix.navigation.LockConfirmationResult
import com.tortarix.navigation.PinLockConfirmationResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class ConfirmJourney @AssistedInject constructor(
  private val lockHelper: LockHelper,
  private val confirmPinScreenFactory: ConfirmPinScreenFactory,
  private val confirmBiometricScreenFactory: ConfirmBiometricScreenFactory,
  @Assisted private val accessToken: AccessToken.Unencrypted.Unsecured,
  @Assisted private val onResult: (LockConfirmationResult) -> Unit,
) : SimpleLegacyJourney() {
  /**
   * The first screen is chosen only here; later changes come only from switch requests made by the
   * screens.
   */
  override fun onCreate(context: Context) {
    goToConfirm(onResult)
  }

  private fun goToConfirm(onResult: (LockConfirmationResult) -> Unit) {
    navigator.goTo(confirm(onResult))
  }

  /**
   * isBiometricLockTurnedOn is read each time a first screen is built: true gives the biometric
   * screen, false gives the PIN screen.
   */
  private fun confirm(onResult: (LockConfirmationResult) -> Unit) =
    if (lockHelper.isBiometricLockTurnedOn) confirmBiometric(onResult) else confirmPin(onResult)

  private fun confirmBiometric(onResult: (LockConfirmationResult) -> Unit) =
    confirmBiometricScreenFactory.create(accessToken) {
      // AttemptsExceeded keeps the original biometric result inside the shared type, Wrapped
      // results are passed on unchanged, and SwitchToPin reports nothing to the callback.
      when (it) {
        is BiometricLockConfirmationResult.AttemptsExceeded -> onResult(
          LockConfirmationResult.AttemptsExceeded(
            it,
          ),
        )
        is BiometricLockConfirmationResult.SwitchToPin -> switchToPin(onResult)
        is BiometricLockConfirmationResult.Wrapped -> onResult(it.result)
      }
    }

  /**
   * Mirrors confirmBiometric: AttemptsExceeded wraps the PIN result, and a biometric switch
   * request swaps screens without calling onResult.
   */
  private fun confirmPin(onResult: (LockConfirmationResult) -> Unit) =
    confirmPinScreenFactory.create(accessToken) {
      when (it) {
        is PinLockConfirmationResult.AttemptsExceeded -> onResult(
          LockConfirmationResult.AttemptsExceeded(
            it,
          ),
        )
        is PinLockConfirmationResult.SwitchToBiometric -> switchToBiometric(onResult)
        is PinLockConfirmationResult.Wrapped -> onResult(it.result)
      }
    }

  /**
   * Uses replace rather than goTo, so a switch swaps the current screen instead of stacking
   * another on top of it.
   */
  private fun switchToPin(onResult: (LockConfirmationResult) -> Unit): Unit =
    navigator.replace(confirmPin(onResult), DefaultTransition())

  private fun switchToBiometric(onResult: (LockConfirmationResult) -> Unit): Unit =
    navigator.replace(confirmBiometric(onResult), DefaultTransition())
}
