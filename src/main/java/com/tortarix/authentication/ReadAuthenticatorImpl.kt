/*
 * Answers the login-state questions from SharedPreferences keys named in AuthenticatorImpl's
 * companion, the access token repository and the clock. Nothing is cached: every property and
 * check reads again, so the answers follow writes made elsewhere. Strings go through readString,
 * which treats an empty value or the text "null" as absent. Dates are parsed from those strings,
 * and a value that fails to parse is read as absent.
 */
package com.tortarix.authentication

import android.content.SharedPreferences
import com.tortarix.authentication.AuthenticatorImpl.Companion.CAN_RESEND_MFA
import com.tortarix.authentication.AuthenticatorImpl.Companion.DEVICE_SECRET
import com.tortarix.authentication.AuthenticatorImpl.Companion.EXTERNALIZED_USER_ID
import com.tortarix.authentication.AuthenticatorImpl.Companion.GUEST_ID
import com.tortarix.authentication.AuthenticatorImpl.Companion.MFA_MESSAGE
import com.tortarix.authentication.AuthenticatorImpl.Companion.PRIVILEGED_EXPIRATION
import com.tortarix.authentication.AuthenticatorImpl.Companion.REQUIRES_CHALLENGE
import com.tortarix.authentication.AuthenticatorImpl.Companion.TOKEN_EXPIRATION
import com.tortarix.authentication.AuthenticatorImpl.Companion.USERNAME
import com.tortarix.authentication.AuthenticatorImpl.Companion.USER_ID
import com.tortarix.time.Clock
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Reads what WriteAuthenticatorImpl stores in the preferences. The access token comes from
 * AccessTokenRepository, which holds it in memory when a lock is on and reads the unsecured copy
 * that LockHelper stores otherwise.
 */
class ReadAuthenticatorImpl
@Inject
constructor(
  private val prefs: SharedPreferences,
  private val clock: Clock,
  private val accessTokenRepository: AccessTokenRepository,
) : ReadAuthenticator {

  override val tokenExpiration: DateTime?
    get() = readDateTime(TOKEN_EXPIRATION)

  override val tokenPrivilegedExpiration: DateTime?
    get() = readDateTime(PRIVILEGED_EXPIRATION)

  override val deviceSecret: String?
    get() = prefs.getString(DEVICE_SECRET, null)

  override val userId: String?
    get() = readString(USER_ID)

  override val userIdExternalized: String?
    get() = prefs.getString(EXTERNALIZED_USER_ID, null)

  /**
   * Made once per install and kept across logins, so that guest requests can be told apart.
   */
  override val guestId: String
    // Synchronized so two first reads cannot each make a different id. The first call makes a
    // random UUID and stores it with apply; later calls read that value back.
    @Synchronized get() = prefs.getString(GUEST_ID, null)
      ?: UUID.randomUUID().toString().also { prefs.edit().putString(GUEST_ID, it).apply() }

  override val mfaMessage: String?
    get() = prefs.getString(MFA_MESSAGE, null)

  override val accessToken: AccessToken.Unencrypted?
    get() = accessTokenRepository.getAccessToken()

  // Built as the token type, a space and the token; for example, a token abc gives "Bearer abc".
  override val authorizationToken: String?
    get() = accessToken?.let { "$TOKEN_TYPE ${it.token}" }

  override val username: String?
    get() = readString(USERNAME)

  override fun canResendMfa(): Boolean = prefs.getBoolean(CAN_RESEND_MFA, false)

  /**
   * Credentials were saved and not cleared since; a locked token still counts.
   */
  override fun hasCredentials(): Boolean =
    readString(USER_ID) != null && (accessToken != null || accessTokenRepository.isLockEnabled())

  override fun hasPrivilegedAccess(): Boolean {
    // No stored privileged expiry, or one that does not parse, means no privileged access even
    // with a token.
    val privilegedExpiration = tokenPrivilegedExpiration ?: return false
    // Strictly before: at the exact expiry instant privileged access is already gone.
    return accessToken != null && clock.now().isBefore(privilegedExpiration)
  }

  // A token alone is not enough while the challenge flag is set.
  override fun isLoggedInAndUnlocked(): Boolean = accessToken != null && !isOnMfa()

  override fun isOnMfa(): Boolean = requiresChallenge()

  override fun isTokenExpired(): Boolean {
    // A missing or unparsable expiry counts as expired.
    val expiration = tokenExpiration ?: return true
    // Not before the expiry means expired, so the expiry instant itself already counts; for
    // example, now 12:00 with expiry 12:00 gives true.
    return !clock.now().isBefore(expiration)
  }

  override fun requiresChallenge(): Boolean = prefs.getBoolean(REQUIRES_CHALLENGE, false)

  /**
   * WriteAuthenticatorImpl stores nullable values with toString(), so "null" means absent.
   */
  private fun readString(key: String): String? =
    prefs.getString(key, null)?.takeUnless { it == "null" || it.isEmpty() }

  // runCatching turns a parse failure into null, the same result as a missing key.
  private fun readDateTime(key: String): DateTime? =
    readString(key)?.let { runCatching { DateTime.parse(it) }.getOrNull() }

  companion object {
    const val TOKEN_TYPE = "Bearer"
  }
}
