/*
 * Inflates the marital-status layout and passes each button tap to its screen method. It also
 * shows or hides a loading overlay at the screen's request.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
class SignUpMaritalStatusView(
    context: Context,
    private val screen: SignUpMaritalStatusScreen,
) : FrameLayout(context) {
    var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
    var myself: ToolkitButtonView by bindView(R.id.myself)
    var partner: ToolkitButtonView by bindView(R.id.partner)

    init {
        // Must run before the bound fields are read below, since they look up views in this
        // inflated layout.
        inflate(context, R.layout.signup_marital_status, this)
        // If no injector is available, the safe call skips injection.
        SignUpComponentProvider.injector()?.inject(this)
        myself.setOnClickListener { myselfClicked() }
        partner.setOnClickListener { myselfAndPartnerClicked() }
    }

    fun showLoading() {
        // Blocking touches while loading stops repeated taps from sending duplicate requests.
        disableLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        disableLayout.enableTouchEventsAndHideLoading()
    }

    fun myselfClicked() {
        screen.myselfOnlyClicked()
    }

    fun myselfAndPartnerClicked() {
        screen.myselfAndPartnerClicked()
    }
}
