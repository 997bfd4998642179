/*
 * Shows a password prompt that can switch to an MFA code step, and forwards what the user enters
 * to its ReEnterPasswordScreen. Setup inflates the layout, injects dependencies, hides the code
 * container, and wires up the buttons, the keyboard action and the text watchers. Each text change
 * clears any error the screen holds and re-evaluates the submit button. Submitting shows loading
 * and sends either the code or the password, depending on the screen's step. The screen calls back
 * into the public methods to switch layouts, show errors or messages, and hide loading.
 */
package com.tortarix.ui.authentication

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.Animations
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonReEnterPasswordBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import javax.inject.Inject

@Mockable
class ReEnterPasswordView(context: Context) : BaseScreenView<ReEnterPasswordScreen>(context) {

    @JvmField
    val binding: CommonReEnterPasswordBinding
    @Inject lateinit var laboratory: Laboratory

    /**
     * Inflation must come first so that binding is set before anything uses it; when there is no
     * injector, fakeInject() is called instead.
     */
    init {
        binding = CommonReEnterPasswordBinding.inflate(LayoutInflater.from(context), this, true)
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()

        binding.run {
            mfaContainer.visibility = GONE
            submitAuthInfo.setOnClickListener { submitCredentials() }
            resendMfa.setOnClickListener { resendMfa() }
            mfaReset.setOnClickListener { resetMfa() }
            // Any editor action, whatever its id, submits and is reported as consumed.
            password.setOnEditorActionListener { _, _, _ ->
                submitCredentials()
                true
            }
            password.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) = onTextValueChanged()
            })
            mfaCode.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) = onTextValueChanged()
            })
        }

        // Sets the initial button state, because the watchers only run on later edits.
        updateSubmitCredentialsButton()
    }

    private fun resetMfa() {
        screen.resetMfa()
    }

    val isRememberDeviceChecked: Boolean
        get() = binding.rememberDeviceToggle.isChecked

    /**
     * One field passing its AuthenticationHelper check is enough to enable submitting.
     */
    private fun updateSubmitCredentialsButton() {
        binding.submitAuthInfo.isEnabled = AuthenticationHelper.isPasswordValid(binding.password.text.toString()) || AuthenticationHelper.isMfaCodeValid(binding.mfaCode.text.toString())
    }

    /**
     * Checks hasError first so that ordinary typing does not replay the fades or notify the
     * screen.
     */
    private fun onTextValueChanged() {
        if (screen.hasError()) {
            clearError()
        }
        updateSubmitCredentialsButton()
    }

    /**
     * Loading stays up until hideLoading is called. The field that is sent depends only on
     * screen.isOnMfaStep(), not on which field is visible.
     */
    private fun submitCredentials() {
        showLoading()
        if (screen.isOnMfaStep()) {
            screen.submitMfa(binding.mfaCode.text.toString())
        } else {
            screen.submitPassword(binding.password.text.toString())
        }
    }

    private fun resendMfa() {
        screen.resendMfa()
    }

    fun showError(visibleError: String?) {
        binding.error.text = visibleError
        Animations.fadeIn(binding.error)
        Animations.fadeOutToInvisible(binding.message)
    }

    /**
     * Reverses the fades from showError and tells the screen to drop its error state.
     */
    fun clearError() {
        Animations.fadeIn(binding.message)
        Animations.fadeOutToInvisible(binding.error)
        screen.clearError()
    }

    /**
     * The resend button shows only when canResend is true. The password is wiped, the submit
     * button replaces the loading view, and focus moves to the code field, which is now visible.
     */
    fun showMfaChallenge(canResend: Boolean) {
        binding.run {
            password.visibility = GONE
            titleText.setText(R.string.common_reenter_password_2fa)
            mfaContainer.visibility = VISIBLE
            resendMfa.visibility = if (canResend) VISIBLE else GONE
            rememberDeviceToggle.visibility = VISIBLE
            mfaReset.visibility = VISIBLE
        }
        clearPassword()
        showLoginButton()
        requestFocusForTextFields()
    }

    fun showPassword() {
        binding.run {
            titleText.setText(R.string.common_reenter_password)
            mfaContainer.visibility = GONE
            password.visibility = VISIBLE
            rememberDeviceToggle.visibility = GONE
        }
    }

    fun setDetailMessage(messageId: Int) {
        clearError()
        binding.message.setText(messageId)
    }

    /**
     * Picks the field by its current visibility, so callers must switch layouts before calling
     * this.
     */
    private fun requestFocusForTextFields() {
        (if (binding.mfaCode.visibility == VISIBLE) binding.mfaCode else binding.password).requestFocus()
    }

    private fun showLoginButton() {
        binding.run {
            loading.visibility = GONE
            submitAuthInfo.visibility = VISIBLE
        }
    }

    private fun clearPassword() {
        binding.password.setText(null)
    }

    fun clearFields() {
        binding.run {
            password.setText(null)
            mfaCode.setText(null)
        }
    }

    fun setMfaCode(mfaCode: String) {
        binding.mfaCode.setText(mfaCode)
    }

    fun showLoading() {
        binding.loadingLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        binding.loadingLayout.enableTouchEventsAndHideLoading()
    }
}
