/*
 * PIN entry screen of the enable-PIN flow. It sets its toolbar title and passes a checked PIN to
 * its callback. Logout and the switch to fingerprint both throw, because this screen supports
 * neither.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.authentication.LockHelper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class EnablePinScreen @AssistedInject internal constructor(
  lockHelper: LockHelper,
  toolbarHelper: ToolbarHelper,
  opsMetricsPublisher: OpsMetricsPublisher,
  @Assisted private val onEnteredPin: (String) -> Unit
) : BasePinScreen(lockHelper, toolbarHelper, opsMetricsPublisher) {

  override fun onShow(context: Context) {
    super.onShow(context)
    toolbarHelper.setTitle(R.string.auth_enter_pin)
  }

  override fun submit(pin: String) {
    // The check runs before the callback, so if it throws, onEnteredPin is never called with that
    // PIN.
    LockHelper.checkValidPin(pin)
    onEnteredPin(pin)
  }

  override fun onLogout() {
    throw RuntimeException("Logout not expected from EnablePinScreen")
  }

  override fun switchToFingerprint() {
    throw RuntimeException("EnablePinScreen does not have a corresponding BiometricScreen")
  }
}
