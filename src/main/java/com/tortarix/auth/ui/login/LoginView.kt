/*
 * Implements the login screen as a FrameLayout that inflates its own layout, gets its dependencies
 * injected, and forwards every user action to the LoginScreen it was built with. The primary login
 * button is enabled only while the trimmed email passes the injected validator and the password
 * passes AuthenticationHelper's check. That check is re-run at construction, by setEmail and
 * showLoginButton, and after every edit once addEditTextListeners has been called. Submitting
 * shows a touch-blocking loading overlay and passes the credentials to screen.login. showError and
 * showLoginButton both hide that overlay again.
 */
package com.tortarix.auth.ui.login

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.api.GlobalMessageState
import com.tortarix.auth.AuthComponentProvider
import com.tortarix.auth.R
import com.tortarix.auth.databinding.AuthLoginBinding
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.basis.ui.input.validators.isValid
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.input.validators.EmailLegacyValidator
import javax.inject.Inject

@Mockable
class LoginView(
  private val screen: LoginScreen,
  context: Context
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * These are set by the injection in the init block, so reading them before it has run throws.
   */
  @Inject lateinit var emailValidator: EmailLegacyValidator
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Inflated with attachToParent true, so the layout becomes this view's child. It is declared
   * before init because the init block uses the binding.
   */
  val binding = AuthLoginBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Falls back to fakeInject() when the provider gives no injector.
    AuthComponentProvider.injector()?.inject(this) ?: fakeInject()

    // The remember-device toggle starts hidden. showPassword hides it again, so
    // isRememberDeviceChecked reads a control the user cannot see.
    binding.rememberDeviceToggle.visibility = GONE

    binding.loginButton.setSecondaryOnClickListener(this::onStartInvestingClicked)
    binding.legalLink.setOnClickListener { onLegalClicked() }
    binding.forgotPasswordLink.setOnClickListener { onForgotPasswordClicked() }
    binding.helpLink.setOnClickListener { onHelpClicked() }

    // The click metric is published before the login starts.
    binding.loginButton.setPrimaryOnClickListener {
      opsMetricsPublisher.publishEvent("LoginView", "LoginButtonClick")
      onLoginClicked()
    }
    // The editor listener is installed only outside the layout editor's preview mode.
    if (!isInEditMode) {
      binding.password.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // The Done key logs in only under the same conditions that enable the primary button.
          // Returning true consumes the action; returning false leaves it to the default handling.
          if (isInputValid() && binding.loginButton.isPrimaryButtonEnabled()) {
            login()
            return@setOnEditorActionListener true
          }
        }
        return@setOnEditorActionListener false
      }
    }
    // Sets the initial enabled state from whatever the fields already contain.
    updateLoginButton()
  }

  fun setGlobalMessageView(globalMessageState: GlobalMessageState, activity: Activity) {
    binding.globalMessageView.setGlobalMessage(globalMessageState, activity)
  }

  /**
   * Nothing in this class calls this, so live button updates start only after the owner calls it.
   */
  fun addEditTextListeners() {
    addTextChangedListener(binding.password)
    addTextChangedListener(binding.email)
  }

  private fun addTextChangedListener(editText: EditText) = editText.addTextChangedListener(
    object : TextWatcherAdapter() {

      // Every edit clears both the visible error and the screen's error state, then re-checks
      // whether the button may be enabled.
      override fun afterTextChanged(s: Editable) {
        hideError()
        updateLoginButton()
      }
    }
  )

  private fun onStartInvestingClicked() {
    screen.startInvesting()
  }

  private fun onLegalClicked() {
    screen.legal()
  }

  private fun onForgotPasswordClicked() {
    // The email is passed untrimmed here and in onHelpClicked, unlike in login().
    screen.forgotPassword(binding.email.text.toString())
  }

  private fun onHelpClicked() {
    screen.helpClicked(binding.email.text.toString())
  }

  private fun onLoginClicked() {
    login()
  }

  fun isRememberDeviceChecked() = binding.rememberDeviceToggle.isChecked

  /**
   * Only the email is trimmed, so any spaces at the ends of the password are kept and sent.
   */
  private fun login() {
    showLoadingCircle()
    screen.login(
      context,
      binding.email.text.toString().trim(),
      binding.password.text.toString()
    )
  }

  fun hideError() {
    binding.loginErrorNotice.content.value = ""
    // INVISIBLE rather than GONE keeps the container's space, so the layout does not shift when an
    // error appears.
    binding.loginErrorTextContainer.visibility = INVISIBLE
    screen.clearError()
  }

  fun showError(message: String) {
    // Restores the button and removes the loading overlay first, so the error is never shown under
    // a blocking spinner.
    showLoginButton()
    binding.loginErrorNotice.content.value = message
    binding.loginErrorTextContainer.alpha = 0F // For the animation.
    binding.loginErrorTextContainer.visibility = VISIBLE
    binding.loginErrorTextContainer.animate().alpha(1F).start()
  }

  private fun updateLoginButton() {
    binding.loginButton.setPrimaryButtonEnabled(isInputValid())
  }

  private fun isInputValid() = isValidEmail(binding.email.text.toString().trim()) &&
    AuthenticationHelper.isPasswordValid(binding.password.text.toString())

  private fun isValidEmail(email: String) = emailValidator.validate(email).isValid()

  /**
   * Focus goes to the email field when the text is empty and to the password field otherwise.
   */
  fun setEmail(email: String) {
    binding.email.setText(email.trim())

    requestFocusForTextFields()

    updateLoginButton()
  }

  fun findLogoView() = findViewById<View>(R.id.wfLogo)

  fun showPassword() {
    passwordComponentsSetVisibility(VISIBLE)
    binding.loginButton.setSecondaryButtonVisibility(VISIBLE)
    binding.rememberDeviceToggle.visibility = GONE

    showLoginButton()
    requestFocusForTextFields()
  }

  private fun requestFocusForTextFields() {
    if (binding.email.text.toString().isEmpty()) {
      binding.email.requestFocus()
    } else {
      binding.password.requestFocus()
    }
  }

  fun passwordComponentsSetVisibility(visibility: Int) {
    // The typeface is reset to the default on every call, whatever visibility is passed.
    binding.password.typeface = Typeface.DEFAULT
    binding.passwordContainer.visibility = visibility
    binding.forgotPasswordLink.visibility = visibility
    binding.helpLink.visibility = visibility
  }

  /**
   * Reverses showLoadingCircle. The primary button follows input validity, but the secondary
   * button is enabled unconditionally.
   */
  fun showLoginButton() {
    binding.loginLoading.enableTouchEventsAndHideLoading()
    updateLoginButton()
    binding.loginButton.setSecondaryButtonEnabled(true)
  }

  private fun showLoadingCircle() {
    // Disables the whole login button. showLoginButton re-enables only the primary and secondary
    // parts.
    binding.loginButton.isEnabled = false
    binding.loginLoading.disableTouchEventsAndShowOpaqueLoading()
  }

  fun clearPassword() {
    binding.password.text?.clear()
  }

  override fun getLoadingLayout(): LoadingLayout {
    return binding.loginLoading
  }
}
