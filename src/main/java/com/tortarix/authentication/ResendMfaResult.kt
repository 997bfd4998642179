/*
 * The result of asking for the MFA code again: success, a refusal from local state, too many
 * attempts, or a failure with its cause and network error kind.
 */
package com.tortarix.authentication

import com.tortarix.api.NetworkErrorType

/**
 * Outcome of asking the server to send the MFA code again.
 */
sealed class ResendMfaResult {
  object Success : ResendMfaResult()

  /**
   * The stored login state does not allow a resend.
   */
  object Unable : ResendMfaResult()

  object AttemptsExceeded : ResendMfaResult()

  data class Failure(val throwable: Throwable, val networkErrorType: NetworkErrorType) : ResendMfaResult()
}
