/*
 * Holds a list of AccountComposition values for Jackson binding, with a fluent Builder for making
 * and copying instances. The companion's with() starts a builder with an empty list, with(that)
 * seeds it from an existing instance, and copyToBuilder goes through with(that). build then
 * validates the builder's list and wraps it in a new instance. Because the builder stores its own
 * mutable copy of the list, adding to it leaves the source instance's list unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountsComposition(@JsonProperty("accountCompositions") @JsonSetter(nulls = Nulls.AS_EMPTY)
val accountCompositions: List<AccountComposition> = listOf()) {


    fun copyToBuilder() = AccountsComposition.with(this)

    class Builder {
        private var accountCompositions: MutableList<AccountComposition>? = mutableListOf()

        // Passing null sets the list to null. Later add calls are then skipped by the safe call,
        // and build fails validation.
        fun accountCompositions(accountCompositions: List<AccountComposition>?) = apply {
                this.accountCompositions = accountCompositions?.toMutableList()
        }

        fun addAccountCompositions(vararg accountCompositions: AccountComposition) = apply {
            this.accountCompositions?.addAll(accountCompositions.toList())
        }

        private fun validate() {
            require(this.accountCompositions != null) {"AccountsComposition: Required property accountCompositions is null"}
        }

        fun build(): AccountsComposition {
            validate()
            return AccountsComposition(
                    accountCompositions = this@Builder.accountCompositions!!
            )
        }

        fun buildForTesting(): AccountsComposition {
            validate()
            return AccountsComposition(
                    accountCompositions = this@Builder.accountCompositions!!
            )
        }
    }

    companion object {
        @JvmStatic
         fun with() =  AccountsComposition.Builder()

        @JvmStatic
         fun with(that: AccountsComposition?) =  AccountsComposition.with().apply {
            accountCompositions(that?.accountCompositions)
        }
    }
}
