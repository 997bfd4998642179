/*
 * Wraps a single required account request ID. Its builder stores the ID as nullable and throws on
 * build until it is set, so every built instance has a non-null accountRequestId.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountAchDetailsForAccountRequest(
    @JsonProperty("accountRequestId") val accountRequestId: String
) {
    /**
     * Returns a builder prefilled with this instance's values.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Stays null until the setter is given a value, and passing null to the setter puts it
        // back into the state validate rejects.
        private var accountRequestId: String? = null

        fun accountRequestId(accountRequestId: String?): Builder {
            this.accountRequestId = accountRequestId
            return this
        }

        private fun validate() {
            // Checked before construction so that the !! in both build methods cannot throw;
            // with().build() fails with IllegalArgumentException that names accountRequestId.
            if (accountRequestId == null) {
                throw IllegalArgumentException(
                    "AccountAchDetailsForAccountRequest: Required property accountRequestId is " +
                    "null"
                )
            }
        }

        fun build(): AccountAchDetailsForAccountRequest {
            validate()
            return AccountAchDetailsForAccountRequest(
                    accountRequestId!!
    )}

        fun buildForTesting(): AccountAchDetailsForAccountRequest {
            validate()
            return AccountAchDetailsForAccountRequest(
                    accountRequestId!!
    )}
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * Copies the ID from that; for a null that the builder stays empty, so its build throws
         * until the ID is supplied.
         */
        @JvmStatic fun with(that: AccountAchDetailsForAccountRequest?): Builder = with()
                    .accountRequestId(that?.accountRequestId)
    }
}
