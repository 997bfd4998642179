/*
 * Result case holding the credentials from a completed authentication.
 */
package com.tortarix.authentication

import com.tortarix.model.LoginCredentials

data class AuthenticationSuccess(val credentials: LoginCredentials) : AuthenticationResult()
