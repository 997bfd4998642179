/*
 * Decides where the current access token is read from. While a PIN or biometric secret is stored
 * in preferences, getAccessToken returns only the token held in memory. Otherwise it wraps the
 * plaintext token from preferences as Unsecured.
 */
package com.tortarix.authentication

import android.content.SharedPreferences
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
class AccessTokenRepository
@Inject
constructor(private val prefs: SharedPreferences) {

    // Starts as null, so while a lock is on, getAccessToken returns null until
    // saveAccessTokenInMemory has been called.
    private val unencryptedAccessToken: AtomicReference<AccessToken.Unencrypted?> =
        AtomicReference(null)

    fun saveAccessTokenInMemory(accessToken: AccessToken.Unencrypted?) {
        unencryptedAccessToken.getAndSet(accessToken)
    }

    fun getAccessToken(): AccessToken.Unencrypted? {
        return if (isLockEnabled()) {
            getUnencryptedAccessToken()
        } else {
            prefs.getString("UNSECURE_ACCESS_TOKEN", null)?.let {
                AccessToken.Unencrypted.Unsecured(it)
            }
        }
    }

    // A lock counts as on whenever its encrypted secret key exists in preferences, whatever that
    // key's value is.
    fun isLockEnabled(): Boolean {
        return isPinLockTurnedOn() || isBiometricLockTurnedOn()
    }

    private fun isPinLockTurnedOn(): Boolean {
        return prefs.getString("PIN_ENCRYPTED_SECRET", null) != null
    }

    private fun isBiometricLockTurnedOn(): Boolean {
        return prefs.getString("BIOMETRIC_ENCRYPTED_SECRET", null) != null
    }

    fun getUnencryptedAccessToken(): AccessToken.Unencrypted? {
        return unencryptedAccessToken.get()
    }
}
