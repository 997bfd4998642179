/*
 * Read-only view of the login state: token expiries, ids, the MFA step and the access token, plus
 * checks derived from them. It exposes no way to change that state.
 */
package com.tortarix.authentication

import org.joda.time.DateTime

/**
 * Reads the stored login state: the credentials that WriteAuthenticator saves, the access token
 * that LockHelper keeps, and the guest id of this install.
 */
interface ReadAuthenticator {
  val tokenExpiration: DateTime?

  val tokenPrivilegedExpiration: DateTime?

  val deviceSecret: String?

  val userId: String?

  val userIdExternalized: String?

  val guestId: String?

  val mfaMessage: String?

  val accessToken: AccessToken.Unencrypted?

  /**
   * The value of the Authorization header, or null when there is no access token.
   */
  val authorizationToken: String?

  val username: String?

  fun canResendMfa(): Boolean

  fun hasCredentials(): Boolean

  fun hasPrivilegedAccess(): Boolean

  fun isLoggedInAndUnlocked(): Boolean

  fun isOnMfa(): Boolean

  fun isTokenExpired(): Boolean

  fun requiresChallenge(): Boolean
}
