/*
 * Wraps a list of WithdrawalAccount entries that Jackson binds under the JSON key accounts,
 * reading a JSON null as an empty list. The Builder starts from an empty list or from with(that),
 * takes a copy in accounts(...), appends in addAccounts, and validates in build before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class WithdrawalsParameters(
    @JsonProperty("accounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accounts: List<WithdrawalAccount> = ArrayList()
) {
    /**
     * Creates a new builder initialized with the properties of this model.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var accounts: MutableList<WithdrawalAccount>? = ArrayList()

        // Passing null, as with(null) does, leaves the list null, so validate rejects it.
        fun accounts(accounts: List<WithdrawalAccount>?) = apply { this.accounts =
                accounts?.toMutableList() }
        fun addAccounts(vararg accounts: WithdrawalAccount) = apply { this.accounts?.addAll(accounts.toList()) }

        private fun validate() {
            require(accounts != null) { "WithdrawalsParameters: Required property accounts is null" }
        }

        fun build(): WithdrawalsParameters {
            validate()
            // The !! cannot fail here because validate has already required a non-null list.
            return WithdrawalsParameters(accounts!!)
        }

        fun buildForTesting(): WithdrawalsParameters {
            validate()
            return WithdrawalsParameters(accounts!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: WithdrawalsParameters?): Builder = Builder()
                .accounts(that?.accounts)
    }
}
