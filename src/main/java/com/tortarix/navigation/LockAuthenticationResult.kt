/*
 * Models each outcome of authenticating against a lock as a sealed type, so an exhaustive when
 * must handle every subtype.
 */
package com.tortarix.navigation

import com.tortarix.authentication.AccessToken

sealed interface LockAuthenticationResult {
  /**
   * Only this outcome carries tokens: the encrypted token together with its unlocked form.
   */
  data class Unlocked(
    val encryptedAccessToken: AccessToken.Encrypted,
    val unlockedAccessToken: AccessToken.Unencrypted.Unlocked,
  ) : LockAuthenticationResult

  object LoggedOut : LockAuthenticationResult

  data class AttemptsExceeded(
    val kind: AuthenticateAttemptsExceededKind,
  ) : LockAuthenticationResult

  object Removed : LockAuthenticationResult
}
