/*
 * Holds the result of a login exchange as an immutable record that Jackson fills from JSON, with a
 * Builder for constructing or altering one in code. Every property is nullable and defaults to
 * null, so a JSON key that is absent leaves its property null. Data moves in one direction:
 * setters on a Builder store values, and build copies them positionally into a new
 * LoginCredentials. The companion's with(that) and copyToBuilder go the other way, seeding a
 * Builder from an existing instance so callers can change some fields and build a modified copy
 * while the original stays untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

/**
 * The JsonProperty names are the wire keys and mix snake_case ("user_id") with camelCase
 * ("userIdExternalized"), so each must keep its exact spelling when a property is renamed. Being a
 * data class, equals, hashCode and copy cover all seventeen constructor properties.
 */
@JsonClassDescription
data class LoginCredentials constructor(@param:JsonProperty("username") val username: String? = null,
         @param:JsonProperty("access_token") val accessToken: String? = null,
         @param:JsonProperty("token_type") val tokenType: String? = null,
         @param:JsonProperty("user_id") val userId: Long? = null,
         @param:JsonProperty("userIdExternalized") val userIdExternalized: String? = null,
         @param:JsonProperty("userLoginState") val userLoginState: UserLoginState? = null,
         @param:JsonProperty("expiration") val expiration: DateTime? = null,
         @param:JsonProperty("privileged_expiration") val privilegedExpiration: DateTime? = null,
         @param:JsonProperty("requires_challenge") val requiresChallenge: Boolean? = null,
         @param:JsonProperty("mfa_message") val mfaMessage: String? = null,
         @param:JsonProperty("can_resend") val canResend: Boolean? = null,
         @param:JsonProperty("requiresMfaSetup") val requiresMfaSetup: Boolean? = null,
         @param:JsonProperty("resendAttemptsExceeded") val resendAttemptsExceeded: Boolean? = null,
         @param:JsonProperty("account_creation_status") val accountCreationStatus: AccountCreationStatus? = null,
         @param:JsonProperty("password_status") val passwordStatus: PasswordStatus? = null,
         @param:JsonProperty("deviceSecret") val deviceSecret: String? = null,
         @param:JsonProperty("disabledUserDetails") val disabledUserDetails: DisabledUserDetails? = null) {

    /**
     * Delegates to the companion's with(this), so the returned builder starts with every value of
     * this instance; later setter calls change only the builder's own vars.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Each field starts at null, matching the constructor defaults, so a field that is never set
     * builds as null. A new property needs five edits: a field here, a setter, its slot in build,
     * its slot in buildForTesting, and a line in with(that).
     */
    class Builder {
        private var username: String? = null
        private var accessToken: String? = null
        private var tokenType: String? = null
        private var userId: Long? = null
        private var userIdExternalized: String? = null
        private var userLoginState: UserLoginState? = null
        private var expiration: DateTime? = null
        private var privilegedExpiration: DateTime? = null
        private var requiresChallenge: Boolean? = null
        private var mfaMessage: String? = null
        private var canResend: Boolean? = null
        private var requiresMfaSetup: Boolean? = null
        private var resendAttemptsExceeded: Boolean? = null
        private var accountCreationStatus: AccountCreationStatus? = null
        private var passwordStatus: PasswordStatus? = null
        private var deviceSecret: String? = null
        private var disabledUserDetails: DisabledUserDetails? = null

        /**
         * Every setter follows this pattern: assign, then return the same builder so calls can be
         * chained. Passing null clears a value that was copied in from an existing instance.
         */
        fun username(username: String?): Builder {
            this.username = username
            return this
        }

        fun accessToken(accessToken: String?): Builder {
            this.accessToken = accessToken
            return this
        }

        fun tokenType(tokenType: String?): Builder {
            this.tokenType = tokenType
            return this
        }

        fun userId(userId: Long?): Builder {
            this.userId = userId
            return this
        }

        fun userIdExternalized(userIdExternalized: String?): Builder {
            this.userIdExternalized = userIdExternalized
            return this
        }

        fun userLoginState(userLoginState: UserLoginState?): Builder {
            this.userLoginState = userLoginState
            return this
        }

        fun expiration(expiration: DateTime?): Builder {
            this.expiration = expiration
            return this
        }

        fun privilegedExpiration(privilegedExpiration: DateTime?): Builder {
            this.privilegedExpiration = privilegedExpiration
            return this
        }

        fun requiresChallenge(requiresChallenge: Boolean?): Builder {
            this.requiresChallenge = requiresChallenge
            return this
        }

        fun mfaMessage(mfaMessage: String?): Builder {
            this.mfaMessage = mfaMessage
            return this
        }

        fun canResend(canResend: Boolean?): Builder {
            this.canResend = canResend
            return this
        }

        fun requiresMfaSetup(requiresMfaSetup: Boolean?): Builder {
            this.requiresMfaSetup = requiresMfaSetup
            return this
        }

        fun resendAttemptsExceeded(resendAttemptsExceeded: Boolean?): Builder {
            this.resendAttemptsExceeded = resendAttemptsExceeded
            return this
        }

        fun accountCreationStatus(accountCreationStatus: AccountCreationStatus?): Builder {
            this.accountCreationStatus = accountCreationStatus
            return this
        }

        fun passwordStatus(passwordStatus: PasswordStatus?): Builder {
            this.passwordStatus = passwordStatus
            return this
        }

        fun deviceSecret(deviceSecret: String?): Builder {
            this.deviceSecret = deviceSecret
            return this
        }

        fun disabledUserDetails(disabledUserDetails: DisabledUserDetails?): Builder {
            this.disabledUserDetails = disabledUserDetails
            return this
        }

        /**
         * Arguments go positionally, so their order must match the constructor. username,
         * accessToken and tokenType are all String?, so swapping two of them still compiles but
         * stores each value in the wrong property. No field is required, and a builder with
         * nothing set yields the same value as LoginCredentials().
         */
        fun build(): LoginCredentials {
            validate()
            return LoginCredentials(
                    username,
                    accessToken,
                    tokenType,
                    userId,
                    userIdExternalized,
                    userLoginState,
                    expiration,
                    privilegedExpiration,
                    requiresChallenge,
                    mfaMessage,
                    canResend,
                    requiresMfaSetup,
                    resendAttemptsExceeded,
                    accountCreationStatus,
                    passwordStatus,
                    deviceSecret,
                    disabledUserDetails)
        }

        /**
         * Runs the same validate call and passes the same argument list as build, so both must be
         * edited together to produce identical objects.
         */
        fun buildForTesting(): LoginCredentials {
            validate()
            return LoginCredentials(
                    username,
                    accessToken,
                    tokenType,
                    userId,
                    userIdExternalized,
                    userLoginState,
                    expiration,
                    privilegedExpiration,
                    requiresChallenge,
                    mfaMessage,
                    canResend,
                    requiresMfaSetup,
                    resendAttemptsExceeded,
                    accountCreationStatus,
                    passwordStatus,
                    deviceSecret,
                    disabledUserDetails)
        }

        private fun validate() {

        }
    }

    companion object {

        /**
         * Returns a builder with every field null, the starting point for creating credentials
         * from scratch.
         */
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * The safe calls let that be null, in which case every setter receives null and the result
         * matches with(). For example, with(creds).accessToken("x").build() keeps all sixteen
         * other values of creds and replaces only the token.
         */
        @JvmStatic
        fun with(that: LoginCredentials?): Builder {
            return Builder()
                    .username(that?.username)
                    .accessToken(that?.accessToken)
                    .tokenType(that?.tokenType)
                    .userId(that?.userId)
                    .userIdExternalized(that?.userIdExternalized)
                    .userLoginState(that?.userLoginState)
                    .expiration(that?.expiration)
                    .privilegedExpiration(that?.privilegedExpiration)
                    .requiresChallenge(that?.requiresChallenge)
                    .mfaMessage(that?.mfaMessage)
                    .canResend(that?.canResend)
                    .requiresMfaSetup(that?.requiresMfaSetup)
                    .resendAttemptsExceeded(that?.resendAttemptsExceeded)
                    .accountCreationStatus(that?.accountCreationStatus)
                    .passwordStatus(that?.passwordStatus)
                    .deviceSecret(that?.deviceSecret)
                    .disabledUserDetails(that?.disabledUserDetails)
        }
    }
}
