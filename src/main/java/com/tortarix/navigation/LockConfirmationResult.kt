/*
 * Models the outcomes of confirming a lock. Both Locked and Removed return the unsecured token,
 * and Locked also adds its encrypted form.
 */
package com.tortarix.navigation

import com.tortarix.authentication.AccessToken

sealed interface LockConfirmationResult {
  data class Locked(
    val unsecuredAccessToken: AccessToken.Unencrypted.Unsecured,
    val encryptedAccessToken: AccessToken.Encrypted,
  ) : LockConfirmationResult

  data class Removed(
    val unsecuredAccessToken: AccessToken.Unencrypted.Unsecured,
  ) : LockConfirmationResult

  object LoggedOut : LockConfirmationResult

  data class AttemptsExceeded(
    val kind: ConfirmAttemptsExceededKind,
  ) : LockConfirmationResult
}
