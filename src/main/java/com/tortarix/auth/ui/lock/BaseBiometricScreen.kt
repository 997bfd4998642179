/*
 * Base for biometric lock screens built on RxScreen with a BiometricView. It starts the subclass's
 * prompt on every resume and destroys the prompt on every pause. When the system reports changed
 * biometrics, it turns biometrics off and shows a replacement dialog whose logout goes to the
 * subclass's onLogout.
 */
package com.tortarix.auth.ui.lock

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.tortarix.Mockable
import com.tortarix.authentication.LockHelper
import com.tortarix.biometric.TortarixBiometricPrompt
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.metrics.OpsMetricsPublisher

/**
 * Base class for locks that provide biometric authentication.
 */
@Mockable
public abstract class BaseBiometricScreen(
  protected val lockHelper: LockHelper,
  protected val opsMetricsPublisher: OpsMetricsPublisher,
  protected val biometricPrompt: TortarixBiometricPrompt
) : RxScreen<BiometricView>(), TortarixBiometricPrompt.Callback,
  BiometricsReplacedDialogCreator.BiometricsReplacedDialogListener {

  override fun createView(context: Context): BiometricView = BiometricView(context)

  override fun onCancel() {}

  override fun onResume(context: Context) {
    // The cast assumes the hosting context is a FragmentActivity and throws a ClassCastException
    // otherwise.
    startPrompt(context as FragmentActivity)
  }

  override fun onPause(context: Context) {
    biometricPrompt.destroy()
  }

  override fun logout() {
    onLogout()
  }

  /**
   * Biometrics are turned off before the dialog opens, so the lock no longer uses them even if the
   * dialog is left open.
   */
  override fun onBiometricChanged() {
    lockHelper.turnOffBiometricsForUser()
    showFingerPrintDialog()
  }

  public abstract fun onLogout()

  public abstract fun startPrompt(activity: FragmentActivity)

  internal fun showFingerPrintDialog() {
    showDialog(BiometricsReplacedDialogCreator(lockHelper, this))
  }
}
