/*
 * Wraps a single required account application ID. Its builder collects the ID as nullable and
 * throws on build until it is set, so every instance carries a non-null ID, whether it comes from
 * the builder or from the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountAchDetailsForAccountApplication(
    @JsonProperty("accountApplicationId") val accountApplicationId: String
) {
    /**
     * Returns a builder prefilled with this instance's values.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Starts as null, which is the state validate rejects, so a builder must have this set
        // before it builds.
        private var accountApplicationId: String? = null

        fun accountApplicationId(accountApplicationId: String?): Builder {
            this.accountApplicationId = accountApplicationId
            return this
        }

        private fun validate() {
            // Runs first in both build methods, which makes the !! after it unreachable as a
            // failure; with().build() throws IllegalArgumentException with a message that names
            // accountApplicationId.
            if (accountApplicationId == null) {
                throw IllegalArgumentException(
                    "AccountAchDetailsForAccountApplication: Required property " +
                    "accountApplicationId is null"
                )
            }
        }

        fun build(): AccountAchDetailsForAccountApplication {
            validate()
            return AccountAchDetailsForAccountApplication(
                    accountApplicationId!!
    )}

        fun buildForTesting(): AccountAchDetailsForAccountApplication {
            validate()
            return AccountAchDetailsForAccountApplication(
                    accountApplicationId!!
    )}
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * Seeds a builder from that; a null that leaves the ID unset, so build then throws until
         * accountApplicationId is called with a non-null value.
         */
        @JvmStatic fun with(that: AccountAchDetailsForAccountApplication?): Builder = with()
                    .accountApplicationId(that?.accountApplicationId)
    }
}
