/*
 * Declares the authentication entry points. These are factories for lock authentication, lock
 * confirmation, login, PIN enabling, security promotion and authenticated web screens, checks that
 * tell whether a given screen is one of these, and two calls that start session escalation
 * directly.
 */
package com.tortarix.navigation

import com.tortarix.authentication.AccessToken
import com.tortarix.magellan.navigation.NavigableCompat

interface AuthPortal {

    /**
     * Deprecated in favor of the overload below, which also reports a LockAuthenticationResult
     * through onResult.
     */
    @Deprecated(message = "Use overload with onResult callback")
    fun getAuthenticateNavigable(accessToken: AccessToken.Encrypted): NavigableCompat

    fun getAuthenticateNavigable(
        accessToken: AccessToken.Encrypted,
        onResult: (result: LockAuthenticationResult) -> Unit,
    ): NavigableCompat

    /**
     * Takes an unencrypted, unsecured token, whereas the authenticate factories take an encrypted
     * one.
     */
    fun getConfirmNavigable(
        accessToken: AccessToken.Unencrypted.Unsecured,
        onResult: (result: LockConfirmationResult) -> Unit,
    ): NavigableCompat

    fun startSessionEscalationFlowIfNecessaryAndThenDo(
        detailMessageId: Int? = null,
        sessionEscalationCallback: SessionEscalationCallback,
    )

    fun isLoginScreen(currentScreen: NavigableCompat): Boolean

    fun getLoginScreen(loginError: String? = null): NavigableCompat

    fun getLoginScreen(
        loginError: String? = null,
        onResult: (result: LoginResult) -> Unit,
    ): NavigableCompat

    fun isBiometricScreen(currentScreen: NavigableCompat?): Boolean

    fun getEnablePinNavigable(onResult: (result: EnablePinResult) -> Unit): NavigableCompat

    fun isPinScreen(currentScreen: NavigableCompat?): Boolean

    fun shouldShowSecurityPromotionScreen(): Boolean

    fun getSecurityPromotionNavigable(): NavigableCompat

    fun getSecurityPromotionNavigable(onResult: (result: SecurityPromotionResult) -> Unit): NavigableCompat

    /**
     * Takes the same inputs as startSessionEscalationFlowIfNecessaryAndThenDo, in the opposite
     * order. Neither call returns a value, so the callback is the only way to learn the outcome.
     */
    fun forceGoToTokenReAuthScreen(
        sessionEscalationCallback: SessionEscalationCallback,
        detailMessageId: Int? = null,
    )

    fun getAuthenticatedWebNavigable(url: String, returnCallbacks: WebViewDoneCallbacks? = null): NavigableCompat
}
