/*
 * Builds the alert shown when unknown biometrics are detected. The user can always log out to
 * re-login, and can authenticate with PIN only when PIN lock is on. The choice is passed to the
 * listener.
 */
package com.tortarix.auth.ui.lock

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.authentication.LockHelper
import com.tortarix.magellan.DialogCreator

@Mockable
open class BiometricsReplacedDialogCreator(
  private val lockHelper: LockHelper,
  private val listener: BiometricsReplacedDialogListener
) : DialogCreator {

  interface BiometricsReplacedDialogListener {
    fun switchToPinLock()
    fun logout()
  }

  override fun createDialog(activity: Activity): Dialog {
    getBuilder(activity)
        .setTitle(R.string.auth_unknown_biometrics_detected)
        .setMessage(R.string.auth_biometrics_replaced_message)
        .apply {
          // Without PIN lock, the dialog offers only the logout button.
          if (lockHelper.isPinLockTurnedOn) {
            setPositiveButton(R.string.auth_auth_with_pin) { _, _ ->
              listener.switchToPinLock()
            }
          }
        }
        .setNegativeButton(R.string.auth_logout_re_login) { _, _ ->
          listener.logout()
        }
        .create()
        .apply {
          // Touching outside the dialog does not dismiss it, but back can still cancel it because
          // setCancelable is left at its default.
          setCanceledOnTouchOutside(false)
          // This return leaves createDialog itself from inside the inline apply block and hands
          // back the created dialog.
          return this
        }
  }

  /**
   * Builder creation is kept separate so tests can substitute their own builder.
   */
  @VisibleForTesting
  internal open fun getBuilder(activity: Activity) =
      AlertDialog.Builder(activity)
}
