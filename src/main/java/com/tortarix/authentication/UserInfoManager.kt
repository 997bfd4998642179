/*
 * Contract for the cached user profile: refreshing it from the server, reading the stored email,
 * name and flags, and registering listeners for updates. USER_EMAIL is the shared preferences key
 * for the email.
 */
package com.tortarix.authentication

import io.reactivex.disposables.Disposable

interface UserInfoManager {
  fun updateUserInfo(): Disposable
  fun saveUserEmail(newEmail: String)
  fun getEmailAddress(): String
  fun getUserFullName(): String
  fun shouldShowRiskParity(): Boolean
  fun shouldUseBiometricAuth(): Boolean
  fun clear()
  fun hasEmail(): Boolean
  fun hasMfaEnabled(): Boolean
  /**
   * Nullable so callers can tell "never stored" apart from a stored false.
   */
  fun hasExistingPrimary(): Boolean?

  fun addUserInfoListener(infoListener: UserInfoListener)
  fun removeUserInfoListener(infoListener: UserInfoListener)
  fun hasTestTortarixEmail(): Boolean

  companion object {
    const val USER_EMAIL = "user_email"
  }
}
