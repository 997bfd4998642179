/*
 * Drives the password-reset screen: the user submits an email, the step asks the server whether a
 * captcha is needed, runs reCAPTCHA if so, then requests the reset email and reports the outcome.
 * Submission flows from setUpViews through maybeVerifyWithRecaptchaAndSubmitPasswordReset to
 * either verifyWithRecaptchaAndSubmitPasswordReset or submitPasswordReset(null), and the captcha
 * path ends in submitPasswordReset with the token. The mutable email field is shared state: it
 * seeds the input and is overwritten on each submit before the request reads it. Network calls run
 * in shownScope, and showLoading, hideLoading, focusEmail and supportClicked dereference the view
 * with !!, so they must only run while the step is shown.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.databinding.AuthPasswordResetBinding
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.common.R
import com.tortarix.email.EmailSender
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import com.tortarix.views.hideKeyboard

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

@Mockable
class PasswordResetStep
@AssistedInject
constructor(
    private val api: SuspendApi,
    private val toaster: Toaster,
    private val networkErrorToaster: NetworkErrorToaster,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val emailSender: EmailSender,
    private val robotDetector: RobotDetector,
    private val toolbarHelper: ToolbarHelper,
    private val inputMethodManager: InputMethodManager,
    @Assisted var email: String = "",
    @Assisted private val onResetRequested: () -> Unit
) : Step<AuthPasswordResetBinding>(AuthPasswordResetBinding::inflate) {

  override fun onShow(context: Context, binding: AuthPasswordResetBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    setUpViews(binding)
    // Focus is deferred until the screen transition completes, so it is requested only once the
    // step's view is in place.
    whenTransitionFinished { focusEmail() }
  }

  fun focusEmail() {
    viewBinding!!.passwordResetEmail.requestFocus()
  }

  // A successful response with success true routes to reCAPTCHA, while success false submits
  // directly with no token. Both failure kinds show the same "unable to send" error and never
  // submit.
  fun maybeVerifyWithRecaptchaAndSubmitPasswordReset() {
    shownScope.launch {
      showLoading()
      val result = api.shouldRequireCaptcha()
      // Loading is hidden before branching because each follow-up path shows its own loading state
      // again.
      hideLoading()
      when (result) {
        is ApiResult.Success -> {
          if (result.data.success) {
            verifyWithRecaptchaAndSubmitPasswordReset()
          } else {
            submitPasswordReset(null)
          }
        }
        is ApiResult.Failure -> {
          networkErrorToaster.showErrorMessage(
              result.networkErrorThrowable, R.string.common_unable_to_send_password_reset)
        }
        is ApiResult.NetworkError -> {
          networkErrorToaster.showErrorMessage(
              result.networkErrorThrowable, R.string.common_unable_to_send_password_reset)
        }
      }
    }
  }

  // On a confirmed human, the token goes to submitPasswordReset. Otherwise a generic try-later
  // toast is shown and no reset request is sent.
  fun verifyWithRecaptchaAndSubmitPasswordReset() {
    showLoading()
    robotDetector.verifyWithRecaptcha(
        object : RobotDetectorCallback {
          override fun confirmedToBeHuman(token: String) {
            submitPasswordReset(token)
          }

          override fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception) {
            toaster.showShortErrorToast(R.string.common_please_try_again_later)
          }
        })
    hideLoading()
  }

  // Publishes the request metric before the coroutine starts, then sends the reset email for the
  // current email field with the optional captcha token. Only a successful response with success
  // true invokes onResetRequested. A false flag gives a generic error toast, and Failure and
  // NetworkError are both logged as network failures and passed to networkErrorToaster with their
  // throwable.
  fun submitPasswordReset(captchaToken: String?) {
    opsMetricsPublisher.publishEvent(this, "ResetPasswordRequested")
    shownScope.launch {
      showLoading()
      val result = api.sendPasswordResetEmail(email, captchaToken)
      hideLoading()
      when (result) {
        is ApiResult.Success -> {
          if (result.data.success) {
            // this@PasswordResetStep is needed because inside launch, this refers to the coroutine
            // scope rather than the step.
            opsMetricsPublisher.publishEvent(this@PasswordResetStep, "ResetPasswordSucceeded")
            onResetRequested()
          } else {
            opsMetricsPublisher.publishEvent(this@PasswordResetStep, "ResetPasswordFailed")
            toaster.showShortErrorToast(R.string.common_unable_to_send_password_reset)
          }
        }
        is ApiResult.Failure -> {
          opsMetricsPublisher.publishEvent(
              this@PasswordResetStep, "ResetPasswordFailedOnNetworkError")
          networkErrorToaster.showErrorMessage(
              result.networkErrorThrowable, R.string.common_unable_to_send_password_reset)
        }
        is ApiResult.NetworkError -> {
          opsMetricsPublisher.publishEvent(
              this@PasswordResetStep, "ResetPasswordFailedOnNetworkError")
          networkErrorToaster.showErrorMessage(
              result.networkErrorThrowable, R.string.common_unable_to_send_password_reset)
        }
      }
    }
  }

  fun setUpViews(binding: AuthPasswordResetBinding) {
    binding.passwordResetContactSupportLink.setOnClickListener { supportClicked() }
    // Pre-fills the input from email, so a value passed to the factory appears already entered.
    binding.passwordResetEmail.value = email
    binding.passwordResetEmail.onSubmit {
      // A null submission skips the request but still hides the keyboard. A non-null value
      // replaces email before the flow starts.
      it?.let {
        email = it
        maybeVerifyWithRecaptchaAndSubmitPasswordReset()
      }
      hideKeyboard(binding.passwordResetEmail)
    }
  }

  fun showLoading() {
    viewBinding!!.passwordResetLoadingLayout.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideLoading() {
    viewBinding!!.passwordResetLoadingLayout.enableTouchEventsAndHideLoading()
  }

  fun hideKeyboard(view: View) {
    inputMethodManager.hideKeyboard(view)
  }

  // Opens a support email with the trouble subject from resources and an empty body. The view!!
  // call means it must only run while the view exists.
  internal fun supportClicked() {
    opsMetricsPublisher.publishEvent(this, "SupportLinkClicked")
    emailSender.sendEmailToSupport(
        view!!.context.getString(
            com.tortarix.auth.R.string.auth_password_trouble_email_subject),
        "")
  }
}
