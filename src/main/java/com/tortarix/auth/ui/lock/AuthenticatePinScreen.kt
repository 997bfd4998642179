/*
 * Lets the user unlock with a PIN and reports each outcome to the onResult callback as a
 * PinLockAuthenticationResult, on top of the shared BasePinScreen. submit checks the PIN through
 * LockHelper. A success wraps an Unlocked result and hides the screen. Too many attempts reports
 * AttemptsExceeded, and other failures show the attempts left. If the check throws a cryptography
 * exception, a dialog that cannot be cancelled turns the PIN off and reports the lock as Removed.
 */
package com.tortarix.auth.ui.lock

import androidx.appcompat.app.AlertDialog

import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.R
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.LockAuthenticationResult
import com.tortarix.navigation.PinLockAuthenticationResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

/**
 * In this implementation of pin verification, the user must input a PIN to unlock the
 * app.
 */
@Mockable
public class AuthenticatePinScreen @AssistedInject internal constructor(
  lockHelper: LockHelper,
  toolbarHelper: ToolbarHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted private val accessToken: AccessToken.Encrypted,
  @Assisted private val onResult: (PinLockAuthenticationResult) -> Unit
) : BasePinScreen(lockHelper, toolbarHelper, opsMetricsPublisher) {

  override fun shouldShowTryFingerprint(): Boolean = lockHelper.isBiometricLockTurnedOn

  override fun shouldShowTryPassword(): Boolean = true

  /**
   * While the biometric lock is on, back requests the biometric screen and counts as handled;
   * otherwise the result is whatever quit() returns.
   */
  override fun handleBack(): Boolean {
    return if (lockHelper.isBiometricLockTurnedOn) {
      switchToFingerprint()
      true
    } else {
      quit()
    }
  }

  /**
   * The callback is told first and the screen is hidden afterwards, so the result is delivered
   * even though the screen then goes away.
   */
  private fun onLockAuthenticated(result: LockAuthenticationResult) {
    onResult(PinLockAuthenticationResult.Wrapped(result))
    navigator.hide(this)
  }

  private fun onAttemptsExceeded() {
    onResult(PinLockAuthenticationResult.AttemptsExceeded)
  }

  /**
   * There are three outcomes: a success with matching biometrics unlocks, shouldLogOut reports
   * AttemptsExceeded, and anything else tells the view how many attempts remain.
   */
  override fun submit(pin: String) {
    opsMetricsPublisher.publishEvent(this, "submit")
    // Either cryptography exception shows the dialog and returns, so no result is sent until the
    // user acknowledges it.
    val attempt = try {
      lockHelper.pinAttempt(pin)
    } catch (e: NoSuchAlgorithmException) {
      cryptographySupportException()
      return
    } catch (e: NoSuchPaddingException) {
      cryptographySupportException()
      return
    }
    if (attempt.isSuccessAndSameBiometrics) {
      // The !! assumes attempt.accessToken is set whenever isSuccessAndSameBiometrics is true; if
      // it is null this throws.
      onLockAuthenticated(LockAuthenticationResult.Unlocked(accessToken, attempt.accessToken!!))
    } else if (attempt.shouldLogOut()) {
      opsMetricsPublisher.publishEvent(this, "submit-logout")
      onAttemptsExceeded()
    } else {
      opsMetricsPublisher.publishEvent(this, "submit-failure")
      // The !! requires the view to exist while submit runs.
      view!!.enteredIncorrectPin(attempt.attemptsRemaining)
    }
  }

  public override fun switchToFingerprint() {
    onResult(PinLockAuthenticationResult.SwitchToBiometric)
  }

  public override fun onLogout() {
    onResult(PinLockAuthenticationResult.Wrapped(LockAuthenticationResult.LoggedOut))
  }

  private fun cryptographySupportException() {
    opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
    // Because the dialog cannot be cancelled, the positive button is its only exit; it turns the
    // PIN off, then reports Removed and hides the screen.
    showDialog { activity ->
      AlertDialog.Builder(activity)
        .setTitle(R.string.authentication_gcm_migration_failed_title)
        .setMessage(R.string.authentication_gcm_migration_pin_failed_message)
        .setPositiveButton(R.string.authentication_gcm_migration_failed_acknowledge) { _, _ ->
          lockHelper.turnOffPinForUser()
          onLockAuthenticated(LockAuthenticationResult.Removed)
        }
        .setCancelable(false)
        .create()
    }
  }
}
