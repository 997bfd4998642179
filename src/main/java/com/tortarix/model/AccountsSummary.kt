/*
 * Wraps a list of AccountSummary values bound from the JSON property accounts, paired with a
 * fluent Builder. with() gives a builder with an empty list, while with(that) and copyToBuilder
 * seed it with a mutable copy of an instance's list. build checks that the list is non-null before
 * creating a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountsSummary(@JsonProperty("accounts") @JsonSetter(nulls = Nulls.AS_EMPTY)
val accounts: List<AccountSummary> = listOf()) {


    fun copyToBuilder() = AccountsSummary.with(this)

    class Builder {
        private var accounts: MutableList<AccountSummary>? = mutableListOf()

        fun accounts(accounts: List<AccountSummary>?) = apply {
                this.accounts = accounts?.toMutableList()
        }

        // Appends in argument order. It does nothing if the list was set to null earlier.
        fun addAccounts(vararg accounts: AccountSummary) = apply {
            this.accounts?.addAll(accounts.toList())
        }

        private fun validate() {
            require(this.accounts != null) {"AccountsSummary: Required property accounts is null"}
        }

        fun build(): AccountsSummary {
            validate()
            return AccountsSummary(
                    accounts = this@Builder.accounts!!
            )
        }

        fun buildForTesting(): AccountsSummary {
            validate()
            return AccountsSummary(
                    accounts = this@Builder.accounts!!
            )
        }
    }

    companion object {
        @JvmStatic
         fun with() =  AccountsSummary.Builder()

        @JvmStatic
         fun with(that: AccountsSummary?) =  AccountsSummary.with().apply {
            accounts(that?.accounts)
        }
    }
}
