/*
 * Lists the outcomes the login screen reports to its owner. In LoginJourney, each outcome pushes
 * or pops a screen, except onAuthenticationSuccess, which ends the flow with a LoggedIn result.
 */
package com.tortarix.auth.ui.login

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.LoginCredentials
import com.tortarix.navigation.AuthenticationCallback

interface LoginScreenCallback {
  fun onAuthenticationSuccess(loginCredentials: LoginCredentials)
  fun onForgotPassword(email: String)
  fun onMfaSetupRequired(authenticationCallback: AuthenticationCallback)
  fun onMfaVerificationRequired()
  fun confirmLock(confirmationScreen: NavigableCompat)
  fun confirmLockFailed()
  fun onUserStateDisabled(loginCredentials: LoginCredentials)
  fun goToSignUp()
}
