/*
 * A sign-up form view that collects an email and a password, keeps each in its own input store,
 * and enables the continue button only while both stores hold a valid value. After the constructor
 * inflates the layout and injects dependencies, setUpFields must run before validate, submission
 * or detachment, because those read the lateinit stores. Every store change re-runs validate, and
 * password changes also show or hide the tips text. Submitting copies the store values onto the
 * screen and hands control to it. Detaching disposes the subscriptions and writes the shown field
 * text back to the screen, which setUpFields later uses for prefill.
 */
package com.tortarix.signup.ui.signup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.StringRes

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.PasswordInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MarkupText
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.input.validators.NewPasswordLegacyValidator

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@Mockable
@SuppressLint("ViewConstructor")
class SignUpLoginView(context: Context, private val screen: SignUpLoginScreen) :
        FrameLayout(context) {

  @Inject lateinit var inputMethodManager: InputMethodManager
  @Inject lateinit var applicationEnvironment: ApplicationEnvironment
  @Inject lateinit var emailInputStoreFactory: EmailInputStoreFactory
  @Inject lateinit var passwordInputStoreFactory: PasswordInputStoreFactory
  @Inject lateinit var newPasswordValidator: NewPasswordLegacyValidator
  @Inject lateinit var markupText: MarkupText

  internal var emailInput: ToolkitTextFieldView by bindView(R.id.emailInput)
  internal var passwordInput: ToolkitTextFieldView by bindView(R.id.passwordInput)
  var passwordTips: ToolkitTextView by bindView(R.id.passwordTips)
  var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
  var scrollContainer: View by bindView(R.id.scrollContainer)
  var privacyPolicy: PrivacyPolicyView by bindView(R.id.privacyPolicy)
  var continueButton: ToolkitBottomButtonsView by bindView(R.id.continueButton)

  lateinit var emailInputStore: InputStore<InputValidationResult<String>>
  lateinit var passwordInputStore: InputStore<InputValidationResult<String>>
  /**
   * Holds every subscription made in setUpFields so that onDetachedFromWindow can release them all
   * in one call.
   */
  val disposable = CompositeDisposable()

  init {
    // Inflation has to come first because the bindView fields look up their views in this layout.
    // Injection uses a safe call, so if the injector is null the @Inject fields stay unset and any
    // later read of them throws.
    inflate(context, R.layout.signup_login, this)
    (com.tortarix.signup.SignUpComponentProvider.injector())?.inject(this)
  }

  fun setUpFields() {
    emailInputStore = emailInputStoreFactory.createEmailInputStore()
    passwordInputStore = passwordInputStoreFactory.createPasswordInputStore()

    disposable.add(emailInputStore.receiveInputFromAndPushViewModelTo(
            emailInput,
            InputViewDisplayInfo(
                    label = context.getString(R.string.signup_login_email_address),
                    helperText = context.getString(R.string.signup_login_email_address_description)
            ),
            5
    ))
    // Any email change re-checks whether the continue button may be enabled.
    disposable.add(emailInputStore.valueChangedObservable.subscribe { validate() })

    disposable.add(passwordInputStore.receiveInputFromAndPushViewModelTo(
            passwordInput,
            InputViewDisplayInfo(
                    label = context.getString(R.string.signup_login_password),
                    helperText = context.getString(R.string.signup_login_password_description),
                    trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldPasswordToggle
            )))
    disposable.add(passwordInputStore.valueChangedObservable.subscribe {
      validate()
      // The tips stay visible only while the current password validates, so an invalid entry sets
      // them to GONE.
      passwordTips.visibility = if (passwordInputStore.value.isCurrentValueValid)
        VISIBLE
      else
        GONE
    })

    // The part of the parsed string tagged "passwordTips" is made clickable and opens the tips
    // dialog on the screen.
    passwordTips.text = markupText
            .parse(R.string.signup_login_password_tips)
            .onClick("passwordTips") { screen.showPasswordTipsDialog() }
            .toSpannableString()

    privacyPolicy.setTextAndHandler(PrivacyPolicyEventHandler(
            { screen.privacyPolicyClicked() },
            { screen.termsOfUseClicked() }))

    // The click is reported with the button's label before the captcha and login step starts.
    continueButton.setPrimaryOnClickListener {
      screen.publishSubmitClickEvent(continueButton.primaryText)
      authenticateCaptchaAndCreateLogin()
    }
    // In the UI test environment the button cannot take focus in touch mode, so a single tap fires
    // its click listener instead of only giving it focus.
    if (ApplicationEnvironment.UI_TEST == applicationEnvironment) {
      continueButton.isFocusableInTouchMode = false
    }

    // prefill edits, if any
    if (screen.email.isNotEmpty()) emailInputStore.onNewInput(screen.email)
    if (screen.password.isNotEmpty()) passwordInputStore.onNewInput(screen.password)
  }

  fun focusEmailInput() {
    emailInput.requestFocus()
  }

  fun showEmailError(@StringRes errorRes: Int) {
    // Only the helper text is replaced and the rest of the view model is kept, so the error
    // appears where the field's description was.
    emailInput.viewModel = emailInput.viewModel
            .copy(helperText = context.getString(errorRes))
  }

  fun showPasswordError(@StringRes errorRes: Int) {
    passwordInput.viewModel = passwordInput.viewModel
            .copy(helperText = context.getString(errorRes))
  }

  fun showLoading() {
    disableLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }

  fun validate() {
    val isEmailFieldValid = emailInputStore.value.isCurrentValueValid
    val isPasswordFieldValid = passwordInputStore.value.isCurrentValueValid

    // Both fields must be valid. A valid email with an invalid password leaves the button
    // disabled.
    continueButton.setPrimaryButtonEnabled(isEmailFieldValid && isPasswordFieldValid)
  }

  fun authenticateCaptchaAndCreateLogin() {
    // The values come from the stores rather than from the views' display text.
    screen.email = emailInputStore.value.currentValue
    screen.password = passwordInputStore.value.currentValue
    screen.authenticateCaptchaAndCreateLogin()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Disposing first stops any further store callbacks from running validate while the view is
    // leaving the window.
    disposable.dispose()
    // The text the fields show is saved whether or not it is valid, so the next setUpFields
    // prefill restores exactly what the user typed.
    screen.email = emailInput.viewModel.displayText.toString()
    screen.password = passwordInput.viewModel.displayText.toString()
  }
}
