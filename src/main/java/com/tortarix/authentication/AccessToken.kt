package com.tortarix.authentication

/**
 * Represents varying stages of the access token coming in from login response, to how it is
 * generated and saved by different lock types.
 */
sealed interface AccessToken {
    /**
     * Access token in plain text, either unlocked in memory or stored without a lock.
     */
    sealed class Unencrypted : AccessToken {
        /**
         * Both plain-text variants expose the token directly; only their storage differs.
         */
        abstract val token: String

        data class Unlocked(override val token: String) : Unencrypted()
        data class Unsecured(override val token: String) : Unencrypted()
    }

    /**
     * Holds only cipher text, so the plain token cannot be read from this state.
     */
    data class Encrypted(val cipherText: String) : AccessToken
}
