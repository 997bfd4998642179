/*
 * Shows the birthdate input inside watermark and loading layouts inflated from signup_birthdate.
 * Submitted dates and dialog requests go to the screen. The screen in turn sets the headline and
 * pre-filled date through setSignUpBirthdateViewModel, and blocks or restores touches around each
 * plan request.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.signup.R
import com.tortarix.views.bindView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.DateInputView
import com.tortarix.views.input.toPartialDate

@Mockable
open class SignUpBirthdateView(
    context: Context,
    private val screen: SignUpBirthdateScreen
) : FrameLayout(context) {

    var birthdateInput: DateInputView by bindView(R.id.birthdateInput)
    var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
    var watermarkLayout: FlowWatermarkLayout by bindView(R.id.watermarkLayout)

    init {
        // Inflation comes before setupField, which uses birthdateInput from this layout.
        inflate(context, R.layout.signup_birthdate, this)
        setupField()
    }

    open fun setupField() {
        // Both !! assertions throw if the submitted value or its LocalDate conversion is null.
        birthdateInput.onSubmit { screen.setBirthdate(it!!.toLocalDate()!!) }
        birthdateInput.setShowDialog { screen.showCustomDialog(it) }
    }

    open fun setSignUpBirthdateViewModel(viewModel: SignUpBirthdateViewModel) {
        watermarkLayout.headline = context.getString(R.string.signup_birthdate_headline, viewModel.firstName)
        birthdateInput.value = viewModel.birthdate?.toPartialDate()
    }

    open fun showLoading() {
        disableLayout.disableTouchEventsAndShowLoading()
    }

    open fun hideLoading() {
        disableLayout.enableTouchEventsAndHideLoading()
    }
}
