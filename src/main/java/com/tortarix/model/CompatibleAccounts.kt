package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * accounts is never null after deserialization: JSON null is read as an empty list.
 */
@JsonClassDescription("")
data class CompatibleAccounts(
    /**
     * List of accounts that can accept the distribution
     */
    @JsonProperty("accounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accounts: List<AbstractCompatibleAccountDetails> = mutableListOf()
) {
    /**
     * Create a builder with the current instance's property values
     */
    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        // A null source copies as a null list, which validate() rejects on build().
        @JvmStatic
        fun with(that: CompatibleAccounts?) = with()
                .accounts(that?.accounts)
    }

    class Builder internal constructor() {
        private var accounts: MutableList<AbstractCompatibleAccountDetails>? = mutableListOf()

        /**
         * @param accounts List of accounts that can accept the distribution
         */
        fun accounts(accounts: List<AbstractCompatibleAccountDetails>?) = apply {
            // Copies the input; null is stored and later rejected by validate().
            this.accounts = accounts?.toMutableList()
        }

        /**
         * @param accounts List of accounts that can accept the distribution
         */
        fun addAccounts(vararg accounts: AbstractCompatibleAccountDetails) = apply {
            // Adds nothing if accounts was set to null.
            this.accounts?.addAll(accounts)
        }

        /**
         * Both build() and buildForTesting() run this check, so neither returns a null list.
         */
        private fun validate() {
            require(accounts != null) { "CompatibleAccounts: Required property accounts is null" }
        }

        fun build(): CompatibleAccounts {
            this.validate()
            return CompatibleAccounts(
                accounts = this.accounts!!
            )
        }
        /**
         * Build the {@link CompatibleAccounts} for testing
         */
        fun buildForTesting(): CompatibleAccounts {
            this.validate()
            return CompatibleAccounts(
                accounts = this.accounts!!
            )
        }
    }
}
