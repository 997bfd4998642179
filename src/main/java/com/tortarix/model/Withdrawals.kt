/*
 * Carries a list of Withdrawal items bound to JSON by Jackson, where a JSON null becomes an empty
 * list. Its Builder starts empty or is seeded from an instance through with(that), collects items,
 * and build checks that the list is present before constructing the model.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class Withdrawals(
    @JsonProperty("withdrawals")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val withdrawals: List<Withdrawal> = ArrayList()
) {
    /**
     * Creates a new builder initialized with the properties of this model.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var withdrawals: MutableList<Withdrawal>? = ArrayList()

        fun withdrawals(withdrawals: List<Withdrawal>?) = apply { this.withdrawals = withdrawals?.toMutableList() }
        // Appends in argument order; if the list was set to null, this call does nothing, so build
        // still fails.
        fun addWithdrawals(vararg withdrawals: Withdrawal) = apply { this.withdrawals?.addAll(withdrawals.toList()) }

        // require throws IllegalArgumentException, which build and buildForTesting pass on to the
        // caller when the list is null.
        private fun validate() {
            require(withdrawals != null) { "Withdrawals: Required property withdrawals is null" }
        }

        fun build(): Withdrawals {
            validate()
            return Withdrawals(withdrawals!!)
        }

        fun buildForTesting(): Withdrawals {
            validate()
            return Withdrawals(withdrawals!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: Withdrawals?): Builder = Builder()
                .withdrawals(that?.withdrawals)
    }
}
