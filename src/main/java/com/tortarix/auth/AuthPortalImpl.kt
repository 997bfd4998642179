/*
 * Implements AuthPortal by building navigable journeys for PIN setup, lock confirmation, lock
 * authentication, login and security promotion from injected factories, and by routing session
 * escalation. The older overloads that take no result callback supply their own, which either
 * posts an event on the Otto bus or goes back in the navigator. Session escalation first checks
 * privileged access. It then prefers a biometric screen when biometrics are enrolled and enabled
 * and the escalation private key can be read, and otherwise falls back to password re-entry,
 * publishing an ops metric at each branch. The is*Screen helpers test the type of a navigable's
 * current navigable.
 */
package com.tortarix.auth

import com.squareup.anvil.annotations.optional.SingleIn
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.auth.ui.links.AuthenticatedWebStep
import com.tortarix.auth.ui.lock.AuthenticateBiometricScreen
import com.tortarix.auth.ui.lock.AuthenticateJourneyFactory
import com.tortarix.auth.ui.lock.AuthenticatePinScreen
import com.tortarix.auth.ui.lock.ConfirmBiometricScreen
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory
import com.tortarix.auth.ui.lock.ConfirmPinScreen
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory
import com.tortarix.auth.ui.lock.SecurityPromotionJourneyFactory
import com.tortarix.auth.ui.lock.SecurityPromotionManager
import com.tortarix.auth.ui.login.LoginJourneyFactory
import com.tortarix.auth.ui.login.LoginScreen
import com.tortarix.authentication.AccessToken
import com.tortarix.authentication.Authenticator
import com.tortarix.authentication.BiometricCapabilitiesHelper
import com.tortarix.authentication.KeystoreRepository
import com.tortarix.authentication.UserInfoManager
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.BiometricLockAuthenticationResult
import com.tortarix.navigation.EnablePinResult
import com.tortarix.navigation.LockAuthenticationResult
import com.tortarix.navigation.LockConfirmationResult
import com.tortarix.navigation.LoginResult
import com.tortarix.navigation.PinLockAuthenticationResult
import com.tortarix.navigation.SecurityPromotionResult
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.navigation.WebViewDoneCallbacks
import com.tortarix.ui.authentication.BiometricTokenEscalationScreen
import com.tortarix.ui.authentication.ReEnterPasswordScreen

import java.security.PrivateKey
import java.security.PublicKey

import javax.inject.Inject

/**
 * Scoped to AppScope, so injections in that scope share one instance; every field is a val, so it
 * holds no mutable state of its own.
 */
@SingleIn(scope = AppScope::class)
@Mockable
open class AuthPortalImpl @Inject constructor(
  private val authenticateJourneyFactory: AuthenticateJourneyFactory,
  private val confirmJourneyFactory: ConfirmJourneyFactory,
  private val enablePinJourneyFactory: EnablePinJourneyFactory,
  private val securityPromotionJourneyFactory: SecurityPromotionJourneyFactory,
  private val securityPromotionManager: SecurityPromotionManager,
  private val loginJourneyFactory: LoginJourneyFactory,
  private val userInfoManager: UserInfoManager,
  private val biometricCapabilities: BiometricCapabilitiesHelper,
  private val keystoreWrapper: KeystoreRepository,
  private val authenticator: Authenticator,
  private val navigator: Navigator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val bus: Bus
) : AuthPortal {

  /**
   * The simple name of the AuthPortal interface, "AuthPortal", used as the metric source for every
   * publishEvent call here.
   */
  private val METRIC_NAME = AuthPortal::class.java.simpleName

  /**
   * Passes the caller's callback straight to the factory; nothing is posted to the bus.
   */
  override fun getEnablePinNavigable(onResult: (EnablePinResult) -> Unit): NavigableCompat {
    return enablePinJourneyFactory.create(onResult)
  }

  /**
   * Confirmation takes the unencrypted, unsecured token, while authentication takes the encrypted
   * one.
   */
  override fun getConfirmNavigable(accessToken: AccessToken.Unencrypted.Unsecured, onResult: (LockConfirmationResult) -> Unit): NavigableCompat =
    confirmJourneyFactory.create(accessToken, onResult)

  @Deprecated(message = "Use overload with onResult callback")
  override fun getAuthenticateNavigable(accessToken: AccessToken.Encrypted): NavigableCompat {
    // Maps each lock result to a bus event: Unlocked and Removed both post LockAuthenticatedEvent,
    // LoggedOut posts UserLogOutEvent, and AttemptsExceeded posts the biometric or PIN event
    // chosen by result.kind.
    val onResult: (LockAuthenticationResult) -> Unit = { result ->
      when (result) {
        is LockAuthenticationResult.Unlocked,
        is LockAuthenticationResult.Removed -> bus.post(LockAuthenticatedEvent())

        is LockAuthenticationResult.LoggedOut -> bus.post(UserLogOutEvent())
        is LockAuthenticationResult.AttemptsExceeded -> when (result.kind) {
          is BiometricLockAuthenticationResult.AttemptsExceeded -> bus.post(BiometricAttemptsExceededEvent())
          is PinLockAuthenticationResult.AttemptsExceeded -> bus.post(PinAttemptsExceededEvent())
        }
      }
    }

    return authenticateJourneyFactory.create(accessToken, onResult)
  }

  /**
   * The caller's callback receives the result directly, and no bus event is posted.
   */
  override fun getAuthenticateNavigable(
    accessToken: AccessToken.Encrypted,
    onResult: (LockAuthenticationResult) -> Unit
  ): NavigableCompat =
    authenticateJourneyFactory.create(accessToken, onResult)

  /**
   * The LoginResult is ignored; any result posts LoggedInEvent with shouldNavigateToDashboard left
   * at its default of true.
   */
  override fun getLoginScreen(loginError: String?): NavigableCompat {
    return getLoginScreen(loginError = loginError, onResult = { bus.post(LoggedInEvent()) })
  }

  override fun getLoginScreen(loginError: String?, onResult: (LoginResult) -> Unit): NavigableCompat {
    return loginJourneyFactory.create(loginError, onResult)
  }

  override fun shouldShowSecurityPromotionScreen(): Boolean {
    return securityPromotionManager.shouldShowSecurityPromotion()
  }

  override fun getSecurityPromotionNavigable(): NavigableCompat {
    // Every promotion result, whatever its value, just pops the current screen.
    val onResult: (SecurityPromotionResult) -> Unit = {
      navigator.goBack()
    }

    return securityPromotionJourneyFactory.create(onResult)
  }

  override fun getSecurityPromotionNavigable(onResult: (SecurityPromotionResult) -> Unit): NavigableCompat =
    securityPromotionJourneyFactory.create(onResult)

  /**
   * Builds the step directly rather than through a factory; returnCallbacks may be null, and the
   * last argument is a lambda that calls navigator.goBack().
   */
  override fun getAuthenticatedWebNavigable(url: String, returnCallbacks: WebViewDoneCallbacks?): NavigableCompat =
    AuthenticatedWebStep(url, returnCallbacks, { navigator.goBack() })

  private fun goToPasswordReEntryEscalation(sessionEscalationCallback: SessionEscalationCallback, detailMessageId: Int?) {
    opsMetricsPublisher.publishEvent(METRIC_NAME, "SessionEscalationWithPassword")
    val screen = ReEnterPasswordScreen(sessionEscalationCallback).apply {
      // The id is assigned only when non-null, so a null leaves the screen's own value in place.
      if (detailMessageId != null) {
        this.detailMessageId = detailMessageId
      }
    }

    navigator.goTo(screen)
  }

  private fun goToBiometricSessionEscalation(
    publicKey: PublicKey,
    privateKey: PrivateKey,
    sessionEscalationCallback: SessionEscalationCallback,
    detailMessageId: Int?
  ) {
    opsMetricsPublisher.publishEvent(METRIC_NAME, "SessionEscalationWithBiometrics")
    // Unlike the password path, the detail id goes in through the constructor even when it is
    // null.
    val screen = BiometricTokenEscalationScreen(
      publicKey,
      privateKey,
      sessionEscalationCallback,
      detailMessageId
    )
    navigator.goTo(screen)
  }

  /**
   * This is not an AuthPortal override; it skips the privileged-access check and always pushes a
   * screen.
   */
  fun goToSessionEscalationScreen(sessionEscalationCallback: SessionEscalationCallback, detailMessageId: Int?) {
    // Both device enrollment and userInfoManager.shouldUseBiometricAuth() must be true; if either
    // is false, control goes straight to password re-entry.
    val hasBiometrics =
      biometricCapabilities.isBiometricEnrolled() && userInfoManager.shouldUseBiometricAuth()

    if (hasBiometrics) {
      // Both keys are read under the same alias, but only the private key is tested for null.
      val publicKey = keystoreWrapper.getPublicKey(BIOMETRIC_SESSION_ESCALATION_KEYNAME)
      val privateKey = keystoreWrapper.getKey(BIOMETRIC_SESSION_ESCALATION_KEYNAME)

      if (privateKey != null) {
        opsMetricsPublisher.publishEvent(METRIC_NAME, "EscalationKeyRetrievedSuccessfully")
        goToBiometricSessionEscalation(publicKey, privateKey, sessionEscalationCallback, detailMessageId)
        // Returning here skips the password fallback below.
        return
      } else {
        // A missing private key logs the failure metric and falls through to password re-entry.
        opsMetricsPublisher.publishEvent(METRIC_NAME, "EscalationKeyRetrievalUnsuccessful")
      }
    }
    goToPasswordReEntryEscalation(sessionEscalationCallback, detailMessageId)
  }

  override fun startSessionEscalationFlowIfNecessaryAndThenDo(
    detailMessageId: Int?,
    sessionEscalationCallback: SessionEscalationCallback
  ) {
    opsMetricsPublisher.publishEvent(METRIC_NAME, "StartSessionEscalation")
    // If access is already privileged, the callback runs at once, with no screen pushed and no
    // goBack.
    if (authenticator.hasPrivilegedAccess()) {
      sessionEscalationCallback.onAuthenticationSucceeded()
    } else {
      // Wraps the caller's callback so that success first pops the escalation screen and then
      // notifies the caller; for example, a biometric success goes back from
      // BiometricTokenEscalationScreen before the caller continues.
      goToSessionEscalationScreen(
        object : SessionEscalationCallback {
          override fun onAuthenticationSucceeded() {
            navigator.goBack()
            sessionEscalationCallback.onAuthenticationSucceeded()
          }
        },
        detailMessageId
      )
    }
  }

  // Use this if don't care about whether they have access but want to push a auth screen
  override fun forceGoToTokenReAuthScreen(sessionEscalationCallback: SessionEscalationCallback, detailMessageId: Int?) {
    // Uses the same screen choice, but the callback is passed unwrapped, so no goBack is added
    // before it runs.
    goToSessionEscalationScreen(sessionEscalationCallback, detailMessageId)
  }

  override fun isLoginScreen(currentScreen: NavigableCompat): Boolean {
    // Tests the type of currentNavigable, not of the NavigableCompat passed in.
    return currentScreen.currentNavigable is LoginScreen
  }

  override fun isBiometricScreen(currentScreen: NavigableCompat?): Boolean {
    // Yields false when the screen or its current navigable is null; the authenticate and confirm
    // biometric screens both count.
    return currentScreen?.currentNavigable?.let { it is AuthenticateBiometricScreen || it is ConfirmBiometricScreen } ?: false
  }

  override fun isPinScreen(currentScreen: NavigableCompat?): Boolean {
    // Same null handling as isBiometricScreen, applied to the two PIN screen types.
    return currentScreen?.currentNavigable?.let { it is AuthenticatePinScreen || it is ConfirmPinScreen } ?: false
  }
}
