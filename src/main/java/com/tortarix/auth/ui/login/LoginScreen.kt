/*
 * Runs the login screen. When the screen is shown, it fills the view with any stored error, the
 * saved email and a live global message. When the user submits, it makes sure Google Play services
 * are available, asks the backend whether a captcha is needed, runs a recaptcha check if so, and
 * then passes the credentials to the authentication helper. The helper reports back through the
 * AuthenticationCallback overrides. These send success, MFA, lock and disabled-user outcomes to
 * LoginScreenCallback and turn failures into on-screen errors. The loginError field holds the last
 * error so it can be shown again the next time the screen appears.
 */
package com.tortarix.auth.ui.login

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.ApiResult
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.throwable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.Authenticator
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.email.EmailSender
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.google.GoogleApiAvailability
import com.tortarix.laboratory.BuildVariants
import com.tortarix.launchtime.LaunchTime
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.LoginCredentials
import com.tortarix.navigation.AuthenticationCallback
import com.tortarix.toaster.Toaster
import com.tortarix.ui.disclosure.DisclosureLinks
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The assisted loginError lets a caller open this screen with an error already displayed, and the
 * assisted callback receives every navigation outcome.
 */
@Mockable
open class LoginScreen @AssistedInject constructor(
  private val api: SuspendApi,
  private val robotDetector: RobotDetector,
  internal val loginHelper: AuthenticationHelper,
  private val inputManager: InputMethodManager,
  private val admin: Admin,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val errorReporter: ErrorReporter,
  private val linkLauncher: LinkLauncher,
  private val errorFormatter: ErrorFormatter,
  private val toaster: Toaster,
  private val networkErrorToaster: NetworkErrorToaster,
  private val emailSender: EmailSender,
  private val authenticator: Authenticator,
  private val appGlobalConfig: AppGlobalConfig,
  private val toolbarHelper: ToolbarHelper,
  private val context: Context,
  private val googleApiAvailability: GoogleApiAvailability,
  private val buildVariants: BuildVariants,
  private val launchTime: LaunchTime,
  @Assisted private var loginError: String?,
  @Assisted private val callback: LoginScreenCallback
) : LegacyStep<LoginView>(), AuthenticationCallback {

  override fun createView(context: Context): LoginView = LoginView(this, context)

  /**
   * The view must already exist here, because every access uses !!. The context passed in must be
   * an Activity, since it is cast before it is handed to the global message view.
   */
  override fun onShow(context: Context) {
    launchTime.recordLaunchEnd(javaClass.getSimpleName())
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    admin.install(view!!.findLogoView())
    // This covers both an error given at construction and one stored by showError or setError
    // while the screen was shown earlier.
    if (loginError != null) {
      view!!.showError(loginError!!)
    }
    view!!.showPassword()
    view!!.setEmail(loginHelper.savedEmail)
    view!!.addEditTextListeners()
    // Collection runs in shownScope, so each new global message updates the view for as long as
    // that scope is active.
    shownScope.launch {
      appGlobalConfig.getGlobalMessage().collect {
        view!!.setGlobalMessageView(it, context as Activity)
      }
    }
  }

  /**
   * If Play services cannot be made available, the attempt ends silently: no metric is published
   * and no error is shown.
   */
  fun login(context: Context, username: String, password: String) {
    shownScope.launch {
      val googlePlayServicesResult = googleApiAvailability.makeGooglePlayServicesAvailable()
      if (googlePlayServicesResult.isSuccess()) {
        loginInternal(username, password)
      }
    }
  }

  private suspend fun loginInternal(username: String, password: String) {
    // The attempt is counted before the captcha check, so attempts that fail at the captcha stage
    // are still recorded.
    opsMetricsPublisher.publishEvent(this, "LoginAttempt")
    maybeVerifyWithRecaptchaAndLogin(username, password)
  }

  // Asks the backend whether a captcha is required before logging in.
  private suspend fun maybeVerifyWithRecaptchaAndLogin(username: String, password: String) {
    // The overlay covers only the captcha request and is hidden before branching, so the recaptcha
    // flow and the login itself run without it.
    mayBeShowLoading()
    val captchaResult = api.shouldRequireCaptcha()
    mayBeHideLoading()
    when (captchaResult) {
      is ApiResult.Success -> {
        // A true success flag means a captcha is required, so a recaptcha token is fetched first;
        // otherwise login goes ahead with a null token.
        if (captchaResult.data.success) {
          verifyWithRecaptchaAndLogin(username, password)
        } else {
          loginHelper.login(username, password, null, this)
        }
      }
      is ApiResult.Failure ->
          networkErrorToaster.showErrorMessage(
              captchaResult.throwable,
              captchaResult.networkErrorType,
              com.tortarix.common.R.string.common_please_try_again_later)
      is ApiResult.NetworkError ->
          networkErrorToaster.showErrorMessage(
              captchaResult.throwable,
              captchaResult.networkErrorType,
              com.tortarix.common.R.string.common_please_try_again_later)
    }
  }

  /**
   * The safe call makes this a no-op if the view has gone away while the request was suspended.
   */
  private fun mayBeShowLoading() {
    view?.showTransparentLoading()
  }

  private fun mayBeHideLoading() {
    view?.hideLoadingAndErrorStates()
  }

  private fun verifyWithRecaptchaAndLogin(username: String, password: String) {
    // The callback is not a suspend function, so login is started in shownScope. this@LoginScreen
    // passes the screen as the AuthenticationCallback, because inside launch a plain this would be
    // the coroutine scope.
    robotDetector.verifyWithRecaptcha(
        object : RobotDetectorCallback {
          override fun confirmedToBeHuman(token: String) {
            shownScope.launch {
              loginHelper.login(username, password, token, this@LoginScreen)
            }
          }

          // On a failed check only a generic retry toast is shown; no login is attempted and no
          // failure metric is published.
          override fun cannotConfirmAsHuman(safetyNetError: SafetyNetError, exception: Exception) {
            toaster.showShortErrorToast(com.tortarix.common.R.string.common_please_try_again_later)
          }
        })
  }

  /**
   * For example, an invalid-credential error while the helper requires an MFA challenge shows the
   * MFA message instead of the default one. Unknown, invalid-request and access-forbidden errors
   * keep the default handling and also send a soft error report tagged with the case.
   */
  private fun handleLoginError(throwable: Throwable, errorType: NetworkErrorType) {
    errorType.handleWith(
        object : DefaultTypeBasedErrorHandler() {
          override fun defaultHandling(errorType: NetworkErrorType) {
            val message =
                errorFormatter.appendMessageIfInternal(throwable, errorType.message)
            showError(message)
          }

          override fun caseInvalidCredential(errorType: NetworkErrorType) {
            if (loginHelper.requiresMfaChallengeBeforeLogging()) {
              val informationMessage =
                  errorFormatter.appendMessageIfInternal(
                      throwable, context.getString(com.tortarix.common.R.string.common_mfa_error))
              showError(informationMessage)
            } else {
              super.caseInvalidCredential(errorType)
            }
          }

          override fun caseUnknown(errorType: NetworkErrorType) {
            super.caseUnknown(errorType)
            errorReporter.reportSoftError(throwable, "LoginScreen:Unknown")
          }

          override fun caseInvalidRequest(errorType: NetworkErrorType) {
            super.caseInvalidRequest(errorType)
            errorReporter.reportSoftError(throwable, "LoginScreen:InvalidRequest")
          }

          override fun caseAccessForbidden(errorType: NetworkErrorType) {
            super.caseAccessForbidden(errorType)
            errorReporter.reportSoftError(throwable, "LoginScreen:AccessForbidden")
          }
        })
  }

  /**
   * Called when the MFA session expires. It returns the view to password entry with a timeout
   * message. The message goes straight to the view without setError, so it is not kept in
   * loginError.
   */
  private fun resetLogin() {
    view!!.showPassword()
    view!!.showError(
        view!!.context.getString(com.tortarix.auth.R.string.auth_login_error_mfa_code_timeout))
    loginHelper.clearCredentials()
  }

  fun forgotPassword(email: String) {
    opsMetricsPublisher.publishEvent(this, "ForgotPasswordLinkClicked")
    callback.onForgotPassword(email)
  }

  fun legal() {
    linkLauncher.launchLink(DisclosureLinks.LEGAL_HOME_LINK.url)
    opsMetricsPublisher.publishEvent(this, "LegalLinkClicked")
  }

  fun startInvesting() {
    callback.goToSignUp()
  }

  /**
   * Only the stored value is cleared; any error already on the view stays visible.
   */
  fun clearError() {
    loginError = null
  }

  /**
   * With no view, the message is dropped rather than stored, so it will not appear on the next
   * onShow.
   */
  fun showError(loginError: String) {
    if (view == null) {
      return
    }
    setError(loginError)
    view!!.showError(loginError)
  }

  fun setError(loginError: String) {
    this.loginError = loginError
  }

  override fun authenticationUserStateDisabled(credentials: LoginCredentials) {
    callback.onUserStateDisabled(credentials)
  }

  override fun authenticationSuccess(credentials: LoginCredentials) {
    // The password is cleared and the keyboard hidden before navigating away.
    clearView()
    callback.onAuthenticationSuccess(credentials)
    opsMetricsPublisher.publishEvent(this, "LoginSuccess")
  }

  override fun authenticationFailure(throwable: Throwable, errorType: NetworkErrorType) {
    handleLoginError(throwable, errorType)
    opsMetricsPublisher.publishEvent(this, "LoginFail")
  }

  override fun mfaSetupRequired() {
    opsMetricsPublisher.publishEvent(this, "RequiredMfaLoginSetup")
    // This second event is published under the "mfa" key rather than against this screen.
    opsMetricsPublisher.publishEvent("mfa", "mandatory-mfa-enforce-impression")
    callback.onMfaSetupRequired(this)
  }

  override fun authenticationRequiresChallenge() {
    opsMetricsPublisher.publishEvent(this, "MfaRequired")
    callback.onMfaVerificationRequired()
  }

  override fun mfaSessionExpired() {
    resetLogin()
  }

  override fun confirmLock(confirmationScreen: NavigableCompat) {
    // As with success, the view is cleared before the confirmation screen takes over;
    // confirmLockFailed leaves it as it is.
    clearView()
    callback.confirmLock(confirmationScreen)
  }

  override fun confirmLockFailed() {
    callback.confirmLockFailed()
  }

  private fun clearView() {
    if (view != null) {
      view!!.clearPassword()
      inputManager.hideKeyboard(view!!)
    }
  }

  fun helpClicked(email: String) {
    opsMetricsPublisher.publishEvent(this, "LoginHelpLinkClicked")
    // The support email body reports "empty" for a zero-length email. trimIndent strips the shared
    // leading indentation and the blank first and last lines.
    val emailText =
        """
           Entered Email: ${if (email.length == 0) "empty" else email}
           Device ID: ${loginHelper.deviceId}
           Guest ID: ${authenticator.guestId}
           Has logged in before: ${loginHelper.hasLoggedInBefore()}
           
    """
            .trimIndent()
    emailSender.sendEmailToSupport(
        context.getString(com.tortarix.auth.R.string.auth_login_trouble_email_subject),
        emailText)
  }
}
