/*
 * Security promotion screen that offers fingerprint, PIN or password. Its view calls the public
 * use methods, and each choice first records that the promotion was seen. PIN and password report
 * a result at once. Fingerprint either opens an enrollment dialog or starts a biometric encryption
 * prompt with this step as the callback, and reports EnabledFingerprint only on success. A crypto
 * setup failure shows a dialog whose acknowledge button reports CryptographyNotSupported.
 */
package com.tortarix.auth.ui.lock

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.tortarix.Mockable
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.BiometricCapabilitiesHelper
import com.tortarix.authentication.LockHelper
import com.tortarix.authentication.R as AuthenticationR
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.common.R as CommonR
import com.tortarix.core.R as CoreR
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

@Mockable
class SecurityPromotionStep @AssistedInject constructor(
  private val lockHelper: LockHelper,
  private val biometricCapabilitiesHelper: BiometricCapabilitiesHelper,
  private val tortarixBiometricPrompt: TortarixBiometricPrompt,
  private val toolbarHelper: ToolbarHelper,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val securityPromotionManager: SecurityPromotionManager,
  @Assisted private val onResult: (Result) -> Unit
) : LegacyStep<SecurityPromotionView>(), TortarixBiometricPrompt.Callback {

  sealed interface Result {
    object ContinueWithPassword : Result
    object CryptographyNotSupported : Result
    object EnabledFingerprint : Result
    object RequestedEnablePin : Result
  }

  override fun createView(context: Context) = SecurityPromotionView(this, context)

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false, CoreR.color.toolbarBlack))
    // The view is told whether to offer fingerprint based on the device's biometric capability.
    view!!.setFingerprintCapable(biometricCapabilitiesHelper.isBiometricCapable())
  }

  fun useFingerprint(context: Context) {
    // This is recorded before any branch runs, so a failed or cancelled fingerprint attempt still
    // counts as seen.
    securityPromotionManager.setHasSeenSecurityPromotion()
    if (biometricCapabilitiesHelper.isBiometricEnrolled()) {
      try {
        val cryptoObject = lockHelper.encryptionCryptoObjectForBiometrics
        tortarixBiometricPrompt.setTitleRes(CommonR.string.common_setup_biometric_sensor)
        // The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
        tortarixBiometricPrompt.startEncryption(context as FragmentActivity, cryptoObject, true, this)
      } catch (nspe: NoSuchPaddingException) {
        opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
        onCryptographyNotSupported()
      } catch (nsae: NoSuchAlgorithmException) {
        opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
        onCryptographyNotSupported()
      }
    } else {
      // With no biometrics enrolled, only the enrollment dialog is shown and no result is
      // reported.
      dialogComponent.showDialog(lockHelper.getEnrollFingerprintDialogCreator())
    }
  }

  fun usePin() {
    securityPromotionManager.setHasSeenSecurityPromotion()
    onResult(Result.RequestedEnablePin)
  }

  fun usePassword() {
    securityPromotionManager.setHasSeenSecurityPromotion()
    onResult(Result.ContinueWithPassword)
  }

  /**
   * The remaining prompt callbacks do nothing, so cancelling, pressing the negative button or
   * exceeding the attempts leaves the user on this step to choose again.
   */
  override fun onNegativeButtonClicked() = Unit

  override fun onAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult, accessToken: AccessToken?) {
    onResult(Result.EnabledFingerprint)
  }

  override fun onCancel() = Unit

  override fun onAttemptsExceeded() = Unit

  override fun onMigrationToGcmNotSupported() = Unit

  override fun onBackPressed() = true

  private fun onCryptographyNotSupported() {
    // The dialog cannot be cancelled, so the result is reported only when the acknowledge button
    // is pressed. The activity!! call relies on the dialog component passing a non-null activity.
    dialogComponent.showDialog { activity: Activity? ->
      AlertDialog.Builder(activity!!)
        .setTitle(AuthenticationR.string.authentication_app_lock_unsupported_title)
        .setMessage(AuthenticationR.string.authentication_biometrics_lock_unsupported_message)
        .setPositiveButton(AuthenticationR.string.authentication_app_lock_unsupported_acknowledge) { _, _ ->
          onResult(Result.CryptographyNotSupported)
        }
        .setCancelable(false)
        .create()
    }
  }

  override fun onBiometricChanged() = Unit
}
