/*
 * Inflates the phone verification layout, injects its collaborators and wires the inputs so that
 * user actions go to the screen: sending a code, confirming it, resending it and showing the MFA
 * explanation. The screen drives the view back through setters, error display, loading toggles and
 * focusConfirmationInput. That method expands the code area, scrolls to it, and only then
 * publishes an impression and focuses the code field. Focusing the phone field collapses the code
 * area again.
 */
package com.tortarix.ui.authentication

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.text.MarkupText
import com.tortarix.views.LoadingLayout
import com.tortarix.views.TortarixSwitch
import com.tortarix.views.bindView
import com.tortarix.views.input.PhoneNumberInputView
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import com.tortarix.views.onHasFocus
import javax.inject.Inject

/**
 * Wrapper around the phone verification component with animations.
 */
@Mockable
open class MfaSetupView(context: Context) : BaseScreenView<AbstractMfaSetupScreen>(context) {

  var phoneNumberInput: PhoneNumberInputView by bindView(R.id.phoneNumberInput)
  var confirmationInput: TextInputView by bindView(R.id.confirmationInput)
  var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
  var nestedScrollView: NestedScrollView by bindView(R.id.nestedScrollView)
  var scrollContainer: View by bindView(R.id.scrollContainer)
  var rememberDeviceToggle: TortarixSwitch by bindView(R.id.rememberDeviceToggle)
  var confirmationContainer: View by bindView(R.id.confirmationContainer)
  var tooltipPhoneNumberTextVew: ToolkitTextView by bindView(R.id.phoneNumberTooltipTextView)
  var mfaErrorNotice: ToolkitNoticeView by bindView(R.id.mfaErrorNotice)
  var mfaErrorContainer: LinearLayout by bindView(R.id.mfaErrorTextContainer)

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var laboratory: Laboratory

  @field:Inject
  lateinit var markupText: MarkupText

  @field:Inject
  lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  @field:Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  init {
    inflate(context, R.layout.common_sign_up_phone_verification, this)
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    // This must run after injection, because it reads the lateinit animator and markupText, which
    // would throw if they were still unset.
    setUpFields()
  }

  final fun setUpFields() {
    // Editing the phone number hides the code entry until focusConfirmationInput expands it again.
    phoneNumberInput.onHasFocus {
      animator.animate(confirmationContainer)
        .collapse()
        .start()
    }
    // The "resend" span in the description resends to whatever number is in the phone field when
    // it is tapped, with null sent as an empty string.
    confirmationInput.description =  markupText
      .parse(R.string.common_sign_up_phone_verification_confirmation_description)
      .onClick("resend") { screen.resendCode(phoneNumberInput.value.orEmpty()) }
      .toSpannableString()
    tooltipPhoneNumberTextVew.setOnClickListener { screen.showMfaExplanation() }
    // orEmpty turns a null input value into "", so the screen always gets a non-null String.
    phoneNumberInput.onSubmit { value -> screen.setPhoneNumberAndSendVerificationCode(value.orEmpty()) }
    confirmationInput.onSubmit { value -> screen.confirmCode(value.orEmpty()) }
  }

  fun focusPhoneNumberInput() {
    phoneNumberInput.requestFocus()
  }

  fun setPhoneNumber(phoneNumber: String) {
    phoneNumberInput.value = phoneNumber
  }

  fun setMfaCode(mfaCode: String) {
    confirmationInput.value = mfaCode
  }

  fun disableConfirmationInput() = confirmationInput.disable()
  fun reenableConfirmationInput() = confirmationInput.enable()

  fun showConfirmationCodeError(error: String) {
    confirmationInput.error = error
  }

  fun showPhoneNumberError(error: String) {
    phoneNumberInput.error = error
  }

  fun focusConfirmationInput() {
    // Expands the code area and scrolls the nested scroll view to the bottom of scrollContainer in
    // one started animation.
    animator.animate(confirmationContainer)
      .expand()
      .doOnFinishedUnlessLastAnimationInterrupted {
        // The impression event and the focus request sit in the callback, so both wait until the
        // expand animation finishes.
        opsMetricsPublisher.publishEventWithPayload(
          screen.metricName, "impression", mapOf("screen-id" to "mfa-enter-code"))
        confirmationInput.requestFocus()
      }
      .target(nestedScrollView)
      .scrollY(scrollContainer.bottom)
      .start()
    // This replaces any earlier validator list, and it runs on every call, after the animation has
    // started rather than when it ends.
    confirmationInput.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.common_mfa_confirm_code)))
  }

  fun showLoading() {
    // Blocks touches while loading, so the user cannot submit again until hideLoading runs.
    disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }

  fun showError(message: String) {
    mfaErrorNotice.setTextAndAction(message)
    // Setting alpha to 0 before making the container visible gives a fade-in, and each new error
    // fades in again from transparent.
    mfaErrorContainer.alpha = 0F
    mfaErrorContainer.visibility = View.VISIBLE
    mfaErrorContainer.animate().alpha(1F).start()
  }
}
