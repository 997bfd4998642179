/*
 * Second step of turning on a PIN lock: the user types the PIN again, and it must equal the PIN
 * given to the factory. On a match, LockHelper sets up the PIN lock, and the PIN plus the value
 * LockHelper returns are reported as EnabledPin. A mismatch only tells the view. Missing
 * cryptography support shows a non-cancelable dialog whose button reports
 * CryptographyNotSupported. Logout and biometric switching do not apply here and throw.
 */
package com.tortarix.auth.ui.lock

import android.app.AlertDialog
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.authentication.LockHelper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.EnablePinResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

@Mockable
class EnablePinConfirmationScreen @AssistedInject constructor(
  lockHelper: LockHelper,
  toolbarHelper: ToolbarHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted private val pin: String,
  @Assisted private val onResult: (EnablePinResult) -> Unit,
) : BasePinScreen(
  lockHelper,
  toolbarHelper,
  opsMetricsPublisher,
) {
  override fun onShow(context: Context) {
    super.onShow(context)
    toolbarHelper.setTitle(R.string.auth_confirm_pin)
  }

  override fun submit(pin: String) {
    // The entered PIN goes through LockHelper.checkValidPin before it is compared with the first
    // entry.
    LockHelper.checkValidPin(pin)
    // The parameter pin is the new entry and this.pin is the first one; for example, "1234" then
    // "1243" does not match, so no lock is set up.
    if (pin == this.pin) {
      try {
        val encrypted = lockHelper.setupPinLockForUser(pin)
        onResult(EnablePinResult.EnabledPin(pin, encrypted))
      } catch (e: NoSuchPaddingException) {
        opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
        showDialog {
          AlertDialog.Builder(it)
            .setTitle(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_title)
            .setMessage(com.tortarix.authentication.R.string.authentication_pin_lock_unsupported_message)
            .setPositiveButton(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_acknowledge) { _, _ ->
              onResult(EnablePinResult.CryptographyNotSupported)
            }
            .setCancelable(false)
            .create()
        }
      } catch (e: NoSuchAlgorithmException) {
        opsMetricsPublisher.publishEvent(this, "cryptography-support-exception")
        showDialog {
          AlertDialog.Builder(it)
            .setTitle(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_title)
            .setMessage(com.tortarix.authentication.R.string.authentication_pin_lock_unsupported_message)
            .setPositiveButton(com.tortarix.authentication.R.string.authentication_app_lock_unsupported_acknowledge) { _, _ ->
              onResult(EnablePinResult.CryptographyNotSupported)
            }
            .setCancelable(false)
            .create()
        }
      }
    } else {
      view!!.pinDoesNotMatchPreviousPin()
    }
  }

  /**
   * This screen has no logout path, so a call here throws instead of reporting a result.
   */
  override fun onLogout() {
    throw RuntimeException("Logout not expected from EnablePinConfirmationScreen")
  }

  override fun switchToFingerprint() {
    throw RuntimeException("EnablePinConfirmationScreen does not have a corresponding BiometricScreen")
  }
}
