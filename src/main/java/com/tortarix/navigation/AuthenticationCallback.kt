/*
 * Receives the outcomes of an authentication attempt: success or a disabled user with credentials,
 * failure with a network error type, lock confirmation, a challenge, and MFA setup or expiry.
 */
package com.tortarix.navigation

import com.tortarix.api.NetworkErrorType
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.LoginCredentials

interface AuthenticationCallback {
    fun confirmLock(confirmationScreen: NavigableCompat)
    fun confirmLockFailed()
    fun authenticationSuccess(credentials: LoginCredentials)
    fun authenticationFailure(throwable: Throwable, errorType: NetworkErrorType)
    fun authenticationUserStateDisabled(credentials: LoginCredentials)
    fun authenticationRequiresChallenge()
    fun mfaSetupRequired()
    fun mfaSessionExpired()
}
