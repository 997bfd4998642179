/*
 * Writes login credentials into SharedPreferences as strings and booleans and passes the access
 * token to LockHelper. clearCredentials undoes this write, except for the device secret.
 */
package com.tortarix.authentication

import android.content.SharedPreferences

import com.tortarix.model.LoginCredentials

import dagger.Reusable

import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

@Reusable
internal class WriteAuthenticatorImpl
@Inject
internal constructor(
  private val prefs: SharedPreferences,
  private val lockHelper: LockHelper,
) : WriteAuthenticator {
  // Removes every key that saveCredentials writes except device_secret, then has LockHelper clear
  // the access token.
  override fun clearCredentials() {
    prefs
      .edit()
      .remove("token_expiration")
      .remove("privileged_expiration")
      .remove("user_id")
      .remove("username")
      .remove("externalized_user_id")
      .remove("can_resend_mfa")
      .remove("requires_challenge")
      .remove("requires_mfa_setup")
      .remove("mfa_message")
      .apply()
    lockHelper.clearAccessToken()
  }

  override fun saveCredentials(loginCredentials: LoginCredentials) {
    prefs
      .edit()
      .putString("token_expiration", loginCredentials.expiration.toString())
      .putString("privileged_expiration", loginCredentials.privilegedExpiration.toString())
      .putString("user_id", loginCredentials.userId.toString())
      .putString("username", loginCredentials.username.toString())
      .putString("externalized_user_id", loginCredentials.userIdExternalized)
      .putBoolean("can_resend_mfa", loginCredentials.canResend ?: false)
      .putBoolean("requires_challenge", loginCredentials.requiresChallenge ?: false)
      .putBoolean("requires_mfa_setup", loginCredentials.requiresMfaSetup ?: false)
      .putString("mfa_message", loginCredentials.mfaMessage)
      .apply()

    // A null or empty secret leaves any stored secret in place.
    saveDeviceSecret(loginCredentials.deviceSecret)

    try {
      // The preference edits above are already applied before this call. A null accessToken throws
      // here, and crypto exceptions are rethrown unchecked.
      lockHelper.updateAccessTokenIfUnlocked(AccessToken.Unencrypted.Unsecured(loginCredentials.accessToken!!))
    } catch (e: NoSuchPaddingException) {
      throw RuntimeException(e)
    } catch (e: NoSuchAlgorithmException) {
      throw RuntimeException(e)
    }
  }

  override fun saveDeviceSecret(deviceSecret: String?) {
    if (deviceSecret != null && deviceSecret.isNotEmpty()) {
      prefs
        .edit()
        .putString("device_secret", deviceSecret)
        .apply()
    }
  }
}
