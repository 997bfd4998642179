/*
 * Wraps a single required account ID. Its builder holds the ID as nullable while it is being set
 * and refuses to build until the ID is present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountAchDetailsForAccount(
    @JsonProperty("accountId") val accountId: String
) {
    /**
     * Returns a builder prefilled with this instance's values.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Nullable here so the builder can start empty; only validate turns a missing value into
        // an error.
        private var accountId: String? = null

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        private fun validate() {
            // Throws before the constructor runs, so the !! in build and buildForTesting cannot
            // fail; with().build() throws IllegalArgumentException that names accountId.
            if (accountId == null) {
                throw IllegalArgumentException(
                    "AccountAchDetailsForAccount: Required property accountId is null"
                )
            }
        }

        fun build(): AccountAchDetailsForAccount {
            validate()
            return AccountAchDetailsForAccount(
                    accountId!!
    )}

        fun buildForTesting(): AccountAchDetailsForAccount {
            validate()
            return AccountAchDetailsForAccount(
                    accountId!!
    )}
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * An instance always has a non-null accountId, so only a null that leaves the builder
         * unset and its build throwing.
         */
        @JvmStatic fun with(that: AccountAchDetailsForAccount?): Builder = with()
                    .accountId(that?.accountId)
    }
}
