/*
 * Runs the sign-in flow as a navigation journey. The login screen sits at the root, and the
 * screen's callback pushes password reset, MFA setup, MFA verification, lock confirmation, sign-up
 * or disabled-account screens as it reports each outcome. Many exits, such as MFA expiry, reset
 * completion or giving up, pop back to that root. A successful sign-in ends by calling onResult
 * with LoginResult.LoggedIn; the caller supplies onResult through LoginJourneyFactory, along with
 * an optional error to show.
 */
package com.tortarix.auth.ui.login

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.auth.R
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.WriteAuthenticator
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.LoginCredentials
import com.tortarix.model.UserLoginState
import com.tortarix.navigation.AuthenticationCallback
import com.tortarix.navigation.LoginResult
import com.tortarix.navigation.MfaResetPortal
import com.tortarix.navigation.MfaResetResult
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import com.tortarix.ui.UpdateRequiredReason
import com.tortarix.ui.UpdateRequiredScreenFactory
import com.tortarix.ui.authentication.UserLoginDisabledStepFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class LoginJourney
/**
 * loginError and onResult are supplied per instance through LoginJourneyFactory; every other
 * dependency is injected.
 */
@AssistedInject
constructor(
  private val loginScreenFactory: LoginScreenFactory,
  private val mfaVerificationStepFactory: MfaVerificationStepFactory,
  private val userLoginDisabledStepFactory: UserLoginDisabledStepFactory,
  private val requiresMfaBlockerScreenFactory: RequiresMfaBlockerScreenFactory,
  private val signUpPortal: SignUpPortal,
  private val mfaResetPortal: MfaResetPortal,
  private val passwordResetJourneyFactory: PasswordResetJourneyFactory,
  private val updateRequiredScreenFactory: UpdateRequiredScreenFactory,
  private val authenticationHelper: AuthenticationHelper,
  private val confirmJourneyFactory: ConfirmJourneyFactory,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val toaster: Toaster,
  private val authenticator: WriteAuthenticator,
  @Assisted private val loginError: String?,
  @Assisted private val onResult: (LoginResult) -> Unit,
) : SimpleLegacyJourney() {
  // The login screen is the first screen pushed, so it is the root that each goBackToRoot call
  // below returns to.
  override fun onCreate(context: Context) = navigator.goTo(createLoginScreen())

  // Runs on each show, not only at creation, so an MFA challenge that is pending before login is
  // raised whenever the journey comes back into view.
  override fun onShow(context: Context, binding: MagellanSimpleJourneyBinding) =
    maybeGoToMfaVerification()

  // Only pushes the MFA step if one is not already on the back stack
  private fun maybeGoToMfaVerification() {
    if (authenticationHelper.requiresMfaChallengeBeforeLogging() && !navigatorContainsMfaVerification()) {
      navigator.goTo(createMfaVerificationStep())
    }
  }

  private fun navigatorContainsMfaVerification() =
    navigator.backStack.any { it.navigable is MfaVerificationStep }

  private fun createLoginScreen() =
    loginScreenFactory.create(
      loginError = loginError,
      callback =
        object : LoginScreenCallback {
          override fun onAuthenticationSuccess(loginCredentials: LoginCredentials) {
            onResult(LoginResult.LoggedIn(loginCredentials))
          }

          override fun onForgotPassword(email: String) =
            navigator.goTo(
              passwordResetJourneyFactory.create(email) {
                // When the password reset journey finishes, the user lands back on the login
                // screen at the root.
                navigator.goBackToRoot()
              },
            )

          // If the MFA session expires on the blocker screen, returns to the login screen and
          // shows a short info toast.
          override fun onMfaSetupRequired(authenticationCallback: AuthenticationCallback) = navigator.goTo(
            requiresMfaBlockerScreenFactory.create(
              authenticationCallback = authenticationCallback,
              mfaSessionExpireLambda = {
                navigator.goBackToRoot()
                toaster.showShortInfoToast(R.string.auth_login_code_not_recongize)
              },
            ),
          )

          override fun onMfaVerificationRequired() {
            navigator.goTo(createMfaVerificationStep())
          }

          override fun confirmLock(confirmationScreen: NavigableCompat) {
            navigator.goTo(confirmationScreen)
          }

          // Steps back one screen rather than returning to the root.
          override fun confirmLockFailed() {
            navigator.goBack()
          }

          override fun onUserStateDisabled(loginCredentials: LoginCredentials) = handleUserStateDisabled(loginCredentials)

          override fun goToSignUp() {
            navigator.goTo(signUpPortal.createSignUpNavigable())
          }
        },
    )

  // Builds the MFA step with four exits: direct success, success that needs lock confirmation, MFA
  // reset, and exit, which returns to the login screen.
  private fun createMfaVerificationStep() =
    mfaVerificationStepFactory.createMfaVerificationStep(
      onAuthenticationSuccess = {
        onResult(LoginResult.LoggedIn(it))
      },
      goToConfirmation = { loginCredentials ->
        authenticationHelper.clearCredentials()
        navigator.goTo(
          confirmJourneyFactory.create(AccessToken.Unencrypted.Unsecured(loginCredentials.accessToken!!)) {
            // Runs only after confirmation succeeds. It records the metric and saves the
            // credentials before reporting LoggedIn.
            opsMetricsPublisher.publishEvent(this, "LoginSuccess")
            authenticator.saveCredentials(loginCredentials)
            onResult(LoginResult.LoggedIn(loginCredentials))
          },
        )
      },
      goToMfaReset = {
        navigator.goTo(
          mfaResetPortal.createMfaResetNavigable { result ->
            if (result is MfaResetResult.Success) {
              // Goes back to the root first so that the cast below finds the login screen; any
              // result other than Success is ignored.
              navigator.goBackToRoot()

              // The root is the screen pushed in onCreate. If the current screen is not a
              // LoginScreen, the cast throws a ClassCastException.
              val screen = navigator.currentScreen() as LoginScreen
              authenticationHelper.maybeSaveCredentialsAndLogin(result.loginCredentials, screen)
            }
          },
        )
      },
      exit = {
        navigator.goBackToRoot()
      },
    )

  private fun handleUserStateDisabled(loginCredentials: LoginCredentials) {
    // userLoginState must be non-null; the visitor maps it to the screen that gets pushed.
    navigator.goTo(loginCredentials.userLoginState!!.visit(
      object : UserLoginState.UserLoginStateVisitor<NavigableCompat> {
        override fun caseActive(value: UserLoginState): NavigableCompat {
          // The active case fails fast with an exception instead of pushing a screen.
          throw IllegalArgumentException("Active state should not trigger disabled callback")
        }

        // Both disabled cases need disabledUserDetails to be non-null, and they pop back one
        // screen when dismissed.
        override fun caseDisabled(loginState: UserLoginState) = userLoginDisabledStepFactory.create(loginState, loginCredentials.disabledUserDetails!!) {
          navigator.goBack()
        }

        override fun caseDisabledMfa(loginState: UserLoginState) = userLoginDisabledStepFactory.create(loginState, loginCredentials.disabledUserDetails!!) {
          navigator.goBack()
        }

        // The default enum case maps to an update-required screen with the MiscIrreconcilable
        // reason.
        override fun caseEnumDefaultValue(value: UserLoginState) = updateRequiredScreenFactory.create(UpdateRequiredReason.MiscIrreconcilable)
      },
    ))
  }
}
