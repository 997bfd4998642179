/*
 * Why authentication stopped: the lock must be confirmed, with the credentials kept; the token
 * expired; or MFA is required.
 */
package com.tortarix.authentication

import com.tortarix.model.LoginCredentials

sealed class AuthenticationFailureReason {
    data class ConfirmLock(val loginCredentials: LoginCredentials) : AuthenticationFailureReason()
    object TokenExpired : AuthenticationFailureReason()
    object RequiresMfa : AuthenticationFailureReason()
}
