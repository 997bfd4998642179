/*
 * Sealed login outcome whose only shown case, LoggedIn, carries the credentials.
 */
package com.tortarix.navigation

import com.tortarix.model.LoginCredentials

sealed interface LoginResult {
  data class LoggedIn(val credentials: LoginCredentials) : LoginResult
}
