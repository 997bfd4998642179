/*
 * PIN screen that confirms the app lock for an unsecured access token. On submit it asks
 * LockHelper to update the token with the entered PIN. A non-null value is reported as Locked
 * together with the token, and null tells the view the PIN did not match. If cryptography support
 * is missing, a dialog turns off PIN lock and reports Removed. Biometric switching, logout and
 * continuing without security all leave through onResult as PinLockConfirmationResult values, and
 * metrics events mark submits, failures and crypto errors.
 */
package com.tortarix.auth.ui.lock

import androidx.appcompat.app.AlertDialog
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.R
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.LockConfirmationResult
import com.tortarix.navigation.PinLockConfirmationResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

@Mockable
class ConfirmPinScreen @AssistedInject constructor(
  lockHelper: LockHelper,
  toolbarHelper: ToolbarHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted private val accessToken: AccessToken.Unencrypted.Unsecured,
  @Assisted private val onResult: (PinLockConfirmationResult) -> Unit,
) : BasePinScreen(
  lockHelper,
  toolbarHelper,
  opsMetricsPublisher,
) {
  override fun shouldShowTryFingerprint() = lockHelper.isBiometricLockTurnedOn

  /**
   * When biometric lock is on, back switches to biometric and returns true to consume the press;
   * otherwise quit() decides the result.
   */
  override fun handleBack(): Boolean {
    if (lockHelper.isBiometricLockTurnedOn) {
      switchToFingerprint()
      return true
    }
    return quit()
  }

  override fun submit(pin: String) {
    try {
      opsMetricsPublisher.publishEvent(this, "submit")
      // A non-null return means the PIN was accepted and is carried into Locked; null falls
      // through to the run block as a failed attempt.
      lockHelper.attemptUpdateAccessToken(accessToken, pin)?.also {
        onResult(PinLockConfirmationResult.Wrapped(LockConfirmationResult.Locked(accessToken, it)))
      } ?: run {
        opsMetricsPublisher.publishEvent(this, "submit-failure")
        view!!.pinDoesNotMatchPreviousPin()
      }
    } catch (e: NoSuchAlgorithmException) {
      opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
      showDialog {
        AlertDialog.Builder(it!!)
          .setTitle(R.string.authentication_gcm_migration_failed_title)
          .setMessage(R.string.authentication_gcm_migration_pin_failed_message)
          .setPositiveButton(R.string.authentication_gcm_migration_failed_acknowledge) { _, _ ->
            lockHelper.turnOffPinForUser()
            onResult(
              PinLockConfirmationResult.Wrapped(LockConfirmationResult.Removed(accessToken)),
            )
          }
          .setCancelable(false)
          .create()
      }
    } catch (e: NoSuchPaddingException) {
      opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
      showDialog {
        AlertDialog.Builder(it!!)
          .setTitle(R.string.authentication_gcm_migration_failed_title)
          .setMessage(R.string.authentication_gcm_migration_pin_failed_message)
          .setPositiveButton(R.string.authentication_gcm_migration_failed_acknowledge) { _, _ ->
            lockHelper.turnOffPinForUser()
            onResult(
              PinLockConfirmationResult.Wrapped(LockConfirmationResult.Removed(accessToken)),
            )
          }
          .setCancelable(false)
          .create()
      }
    }
  }

  override fun switchToFingerprint() {
    onResult(PinLockConfirmationResult.SwitchToBiometric)
  }

  override fun onLogout() {
    onResult(PinLockConfirmationResult.Wrapped(LockConfirmationResult.LoggedOut))
  }

  /**
   * The dialog creator produces the final LockConfirmationResult, and this screen only wraps it
   * for the PIN result type.
   */
  override fun continueWithoutSecurity() {
    showDialog(
      RemoveFingerprintAndPinDialogCreator(accessToken, lockHelper) {
        onResult(PinLockConfirmationResult.Wrapped(it))
      },
    )
  }

  /**
   * This confirmation screen always offers the continue-without-security option.
   */
  override fun shouldShowContinueWithoutSecurityButton() = true
}
