/*
 * Screen that asks the user to confirm biometrics for an unsecured access token and reports every
 * outcome through onResult. onSubscribe sets the toolbar, the prompt title and the prompt's
 * negative button, then wires the view's buttons. The primary button starts the prompt, and a
 * successful result pairs the original token with the encrypted one. Each fallback maps to its own
 * result: PIN, continuing without security, logout, too many attempts, unsupported GCM migration,
 * or an invalid key.
 */
package com.tortarix.auth.ui.lock

import android.app.AlertDialog
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.R.string.authentication_gcm_migration_biometrics_failed_message
import com.tortarix.authentication.R.string.authentication_gcm_migration_failed_acknowledge
import com.tortarix.authentication.R.string.authentication_gcm_migration_failed_title
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.common.R.string.common_continue_without_security
import com.tortarix.common.R.string.common_use_pin_instead
import com.tortarix.core.R.color.toolbarBlack
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.BiometricLockConfirmationResult
import com.tortarix.navigation.BiometricLockConfirmationResult.AttemptsExceeded
import com.tortarix.navigation.BiometricLockConfirmationResult.SwitchToPin
import com.tortarix.navigation.BiometricLockConfirmationResult.Wrapped
import com.tortarix.navigation.LockConfirmationResult.Locked
import com.tortarix.navigation.LockConfirmationResult.LoggedOut
import com.tortarix.navigation.LockConfirmationResult.Removed
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.InvalidKeyException

@Mockable
open class ConfirmBiometricScreen @AssistedInject constructor(
  lockHelper: LockHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  biometricPrompt: TortarixBiometricPrompt,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val accessToken: AccessToken.Unencrypted.Unsecured,
  @Assisted private val onResult: (BiometricLockConfirmationResult) -> Unit
) : BaseBiometricScreen(lockHelper, opsMetricsPublisher, biometricPrompt) {

  /**
   * Reuses the base view and only relabels the secondary button.
   */
  override fun createView(context: Context): BiometricView {
    return super.createView(context).apply {
      bottomButtonsView.secondaryText = context.getString(common_continue_without_security)
    }
  }

  /**
   * Runs the base back handling first; the return value of quit() decides whether back is
   * consumed.
   */
  override fun handleBack(): Boolean {
    super.handleBack()
    return quit()
  }

  public override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, toolbarBlack))
    biometricPrompt.title = context.getString(R.string.auth_confirm_biometrics_security_reasons)
    // The label chosen here matches the branch taken in onNegativeButtonClicked.
    if (lockHelper.isPinLockTurnedOn) {
      biometricPrompt.setNegativeButtonRes(common_use_pin_instead)
    } else {
      biometricPrompt.setNegativeButtonRes(common_continue_without_security)
    }
    // Assumes the clicked view's context is a ContextThemeWrapper around a FragmentActivity; any
    // other context makes either cast throw ClassCastException.
    view!!.setPrimaryButtonListener { view ->
      startPrompt((view.context as ContextThemeWrapper).baseContext as FragmentActivity)
    }
    view!!.setSecondaryButtonListener { continueWithoutSecurity() }
  }

  /**
   * The parameter shadows the field: this.accessToken is the original unsecured token. The
   * callback token is cast to Encrypted, so a null or other subtype throws here.
   */
  override fun onAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult, accessToken: AccessToken?) {
    onResult(
        Wrapped(Locked(this.accessToken, accessToken as AccessToken.Encrypted))
    )
  }

  /**
   * The dialog cannot be cancelled, so its only exit turns off biometrics and reports Removed with
   * the unsecured token.
   */
  override fun onMigrationToGcmNotSupported() {
    showDialog { activity ->
      AlertDialog.Builder(activity)
          .setTitle(authentication_gcm_migration_failed_title)
          .setMessage(authentication_gcm_migration_biometrics_failed_message)
          .setPositiveButton(authentication_gcm_migration_failed_acknowledge) { _, _ ->
            lockHelper.turnOffBiometricsForUser()
            onResult(Wrapped(Removed(accessToken)))
          }
          .setCancelable(false)
          .create()
    }
  }

  override fun startPrompt(activity: FragmentActivity) {
    try {
      // The crypto object is fetched inside the try, so an InvalidKeyException raised while
      // creating it is caught as well.
      biometricPrompt.startForTokenUpdate(
          activity = activity,
          accessToken = accessToken,
          cryptoObject = lockHelper.decryptionCryptoObjectForBiometrics,
          confirmationRequired = true,
          callback = this
      )
    } catch (e: InvalidKeyException) {
      // Records the key failure before the screen falls back to the biometrics-changed path.
      opsMetricsPublisher.publishEvent(
          this,
          "error-invalid-key"
      )
      onBiometricChanged()
    }
  }

  override fun onLogout() {
    onResult(Wrapped(LoggedOut))
  }

  override fun onNegativeButtonClicked() {
    if (lockHelper.isPinLockTurnedOn) {
      switchToPinLock()
    } else {
      continueWithoutSecurity()
    }
  }

  /**
   * AttemptsExceeded is reported directly, while Locked, Removed and LoggedOut are each wrapped.
   */
  override fun onAttemptsExceeded() {
    onResult(AttemptsExceeded)
  }

  override fun switchToPinLock() {
    onResult(SwitchToPin)
  }

  /**
   * Whatever result the removal dialog produces is wrapped and forwarded unchanged.
   */
  fun continueWithoutSecurity() {
    showDialog(RemoveFingerprintAndPinDialogCreator(accessToken, lockHelper) { result ->
      onResult(Wrapped(result))
    })
  }
}
