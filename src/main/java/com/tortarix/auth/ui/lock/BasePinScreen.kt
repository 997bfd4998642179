/*
 * Base screen for PIN entry that builds a PinView and toggles its optional buttons through three
 * overridable flags. It keeps the typed PIN in `code` so the PIN survives the view being hidden
 * and shown again. Subclasses supply submit, switchToFingerprint and onLogout, and logout simply
 * forwards to onLogout.
 */
package com.tortarix.auth.ui.lock

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.authentication.LockHelper
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher

@Mockable
abstract class BasePinScreen(
    protected val lockHelper: LockHelper,
    protected val toolbarHelper: ToolbarHelper,
    protected val opsMetricsPublisher: OpsMetricsPublisher
) : Screen<PinView>() {

    // Entered PIN, kept across hide/show of the view
    @VisibleForTesting
    @JvmField
    var code: String = ""

    fun logout() {
        onLogout()
    }

    open fun shouldShowContinueWithoutSecurityButton(): Boolean = false

    open fun shouldShowTryFingerprint(): Boolean = false

    open fun shouldShowTryPassword(): Boolean = false

    /**
     * The flags are read once, when the view is built, so a flag that changes later does not
     * update a view that already exists.
     */
    override fun createView(context: Context): PinView {
        return PinView(context).apply {
            showContinueWithoutSecurity(shouldShowContinueWithoutSecurityButton())
            showTryFingerprint(shouldShowTryFingerprint())
            showTryPassword(shouldShowTryPassword())
        }
    }

    override fun onShow(context: Context) {
        // Restores the PIN saved by onHide; on the first show this is the empty initial value.
        view!!.setPin(code)
    }

    override fun onHide(context: Context) {
        // Copies the typed PIN out before the view is released, so onShow can put it back.
        code = view!!.getPin()
    }

    abstract fun submit(pin: String)

    abstract fun switchToFingerprint()

    open fun continueWithoutSecurity() { }

    abstract fun onLogout()
}
