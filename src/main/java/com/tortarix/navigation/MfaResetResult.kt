/*
 * Sealed reset outcome; the only shown case, Success, carries login credentials.
 */
package com.tortarix.navigation

import com.tortarix.model.LoginCredentials

sealed interface MfaResetResult {
  data class Success(val loginCredentials: LoginCredentials) : MfaResetResult
}
