/*
 * Combines a ReadAuthenticator and a WriteAuthenticator behind one object that implements both of
 * those interfaces plus Authenticator, so callers can depend on a single type. Every property and
 * query forwards to the injected read side, and the three credential-changing calls forward to the
 * write side. The class holds no state of its own, so whether a write shows up in later reads
 * depends entirely on those two collaborators. The companion only declares string constants, and
 * none of them are referenced in this class.
 */
package com.tortarix.authentication

import com.tortarix.Mockable
import com.tortarix.model.LoginCredentials
import dagger.Reusable
import javax.inject.Inject
import org.joda.time.DateTime

@Mockable
@Reusable
open class AuthenticatorImpl @Inject constructor(
    private val read: ReadAuthenticator,
    private val write: WriteAuthenticator
) : ReadAuthenticator, WriteAuthenticator, Authenticator {
    /**
     * Each getter delegates on every access instead of caching, so a value always reflects what
     * the read side reports at that moment, including after a save or clear.
     */
    override val tokenExpiration: DateTime?
        get() = read.tokenExpiration

    override val tokenPrivilegedExpiration: DateTime?
        get() = read.tokenPrivilegedExpiration

    override val deviceSecret: String?
        get() = read.deviceSecret

    override val userId: String?
        get() = read.userId

    override val userIdExternalized: String?
        get() = read.userIdExternalized

    override val guestId: String?
        get() = read.guestId

    override val mfaMessage: String?
        get() = read.mfaMessage

    override val accessToken: AccessToken.Unencrypted?
        get() = read.accessToken

    override val authorizationToken: String?
        get() = read.authorizationToken

    override val username: String?
        get() = read.username

    override fun canResendMfa(): Boolean = read.canResendMfa()

    override fun hasCredentials(): Boolean = read.hasCredentials()

    override fun hasPrivilegedAccess(): Boolean = read.hasPrivilegedAccess()

    override fun isLoggedInAndUnlocked(): Boolean = read.isLoggedInAndUnlocked()

    override fun isOnMfa(): Boolean = read.isOnMfa()

    override fun isTokenExpired(): Boolean = read.isTokenExpired()

    override fun requiresChallenge(): Boolean = read.requiresChallenge()

    /**
     * Writes pass straight through with no local bookkeeping, so any change seen through the read
     * members comes from the two implementations sharing data, not from this class.
     */
    override fun saveCredentials(loginCredentials: LoginCredentials) =
        write.saveCredentials(loginCredentials)

    override fun clearCredentials() = write.clearCredentials()

    override fun saveDeviceSecret(deviceSecret: String?) = write.saveDeviceSecret(deviceSecret)

    /**
     * These are public const values so other classes can refer to them by name.
     */
    companion object {
        const val REQUIRES_CHALLENGE = "requires_challenge"
        const val REQUIRES_MFA_SETUP = "requires_mfa_setup"

        const val TOKEN_EXPIRATION = "token_expiration"
        const val PRIVILEGED_EXPIRATION = "privileged_expiration"
        const val MFA_MESSAGE = "mfa_message"
        const val CAN_RESEND_MFA = "can_resend_mfa"

        const val USERNAME = "username"
        const val USER_ID = "user_id"
        const val EXTERNALIZED_USER_ID = "externalized_user_id"
        const val GUEST_ID = "guest_id"
        const val DEVICE_SECRET = "device_secret"
    }
}
