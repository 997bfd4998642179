/*
 * Lock screen that unlocks a stored encrypted access token with a biometric prompt and reports
 * every outcome through the injected onResult callback. onSubscribe picks the prompt's fallback
 * label and wires the view's buttons. The primary button starts decryption with the lock helper's
 * crypto object and passes this screen as the prompt callback. A successful unlock pairs the
 * encrypted token with the decrypted one and then hides the screen. Fallback, logout, too many
 * attempts and a failed key migration each map to their own result.
 */
package com.tortarix.auth.ui.lock

import android.app.AlertDialog
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.LockHelper
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.common.R
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.BiometricLockAuthenticationResult
import com.tortarix.navigation.LockAuthenticationResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.InvalidKeyException

@Mockable
open class AuthenticateBiometricScreen @AssistedInject constructor(
  lockHelper: LockHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  biometricPrompt: TortarixBiometricPrompt,
  @Assisted private val accessToken: AccessToken.Encrypted,
  @Assisted private val onResult: (BiometricLockAuthenticationResult) -> Unit
) : BaseBiometricScreen(lockHelper, opsMetricsPublisher, biometricPrompt) {

  override fun handleBack(): Boolean {
    super.handleBack()
    return quit()
  }

  override fun onSubscribe(context: Context) {
    // The fallback label matches what onNegativeButtonClicked does: with a PIN lock it offers the
    // PIN, otherwise the password.
    if (lockHelper.isPinLockTurnedOn) {
      biometricPrompt.setNegativeButtonRes(R.string.common_use_pin)
    } else {
      biometricPrompt.setNegativeButtonRes(com.tortarix.authentication.R.string.authentication_use_password)
    }
    view!!.setPrimaryButtonListener {
      // Requires the view to be attached and the button's context to be a ContextThemeWrapper
      // around a FragmentActivity; anything else throws here.
      startPrompt(((it.context as ContextThemeWrapper).baseContext as FragmentActivity))
    }
    view!!.setSecondaryButtonListener { logout() }
  }

  override fun onAuthenticateSuccess(
    result: BiometricPrompt.AuthenticationResult,
    accessToken: AccessToken?
  ) {
    // A success that arrives after the activity is gone is dropped. Otherwise the decrypted token
    // must be an Unlocked token, or the cast throws.
    if (activity != null) {
      onLockAuthenticated(
        LockAuthenticationResult.Unlocked(
          this.accessToken,
          accessToken as AccessToken.Unencrypted.Unlocked
        )
      )
    }
  }

  private fun onLockAuthenticated(result: LockAuthenticationResult) {
    onResult(BiometricLockAuthenticationResult.Wrapped(result))
    navigator.hide(this)
  }

  override fun onMigrationToGcmNotSupported() {
    showDialog { activity ->
      AlertDialog.Builder(activity)
        .setTitle(com.tortarix.authentication.R.string.authentication_gcm_migration_failed_title)
        .setMessage(com.tortarix.authentication.R.string.authentication_gcm_migration_biometrics_failed_message)
        .setPositiveButton(com.tortarix.authentication.R.string.authentication_gcm_migration_failed_acknowledge) { _, _ ->
          lockHelper.turnOffBiometricsForUser()
          // The dialog cannot be dismissed, so acknowledging is the only way out: biometrics are
          // turned off and the Removed result closes the screen.
          onLockAuthenticated(LockAuthenticationResult.Removed)
        }
        .setCancelable(false)
        .create()
    }
  }

  override fun onNegativeButtonClicked() {
    if (lockHelper.isPinLockTurnedOn) {
      switchToPinLock()
    } else {
      onResult(BiometricLockAuthenticationResult.Wrapped(LockAuthenticationResult.LoggedOut))
    }
  }

  override fun onAttemptsExceeded() {
    onResult(BiometricLockAuthenticationResult.AttemptsExceeded)
  }

  override fun switchToPinLock() {
    onResult(BiometricLockAuthenticationResult.SwitchToPin)
  }

  override fun startPrompt(activity: FragmentActivity) =
    try {
      biometricPrompt.startDecryption(
        activity,
        lockHelper.decryptionCryptoObjectForBiometrics,
        confirmationRequired = false,
        callback = this
      )
    } catch (e: InvalidKeyException) {
      // After the metric is recorded, a key that is no longer valid is handled by
      // onBiometricChanged.
      opsMetricsPublisher.publishEvent(this, "error-invalid-key")
      onBiometricChanged()
    }

  override fun onLogout() {
    onResult(BiometricLockAuthenticationResult.Wrapped(LockAuthenticationResult.LoggedOut))
  }
}
