/*
 * Holds two required cash amounts for pending transactions as an immutable value that Jackson maps
 * to and from the JSON fields cashDeposits and cashWithdrawals. A nested mutable Builder collects
 * the values through chainable setters. The companion's with methods create a Builder, either
 * empty or preloaded from an existing instance, and build finishes it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "")
data class PendingTransactions (
    @JsonProperty("cashDeposits")
    val cashDeposits: BigDecimal,

    @JsonProperty("cashWithdrawals")
    val cashWithdrawals: BigDecimal
) {

    /**
     * Returns a Builder preloaded with this instance's two amounts, so a changed copy can be built
     * from it.
     */
    fun copyToBuilder() = with(this)

    class Builder {
        private var cashDeposits: BigDecimal? = null
        private var cashWithdrawals: BigDecimal? = null

        fun cashDeposits(cashDeposits: BigDecimal?) = apply { this.cashDeposits = cashDeposits }
        fun cashWithdrawals(cashWithdrawals: BigDecimal?) = apply { this.cashWithdrawals = cashWithdrawals }

        // Throws for the first null amount, checking deposits before withdrawals, so the !! in
        // build cannot fail.
        private fun validate() {
            cashDeposits ?: throw IllegalArgumentException("PendingTransactions: Required property cashDeposits is null")
            cashWithdrawals ?: throw IllegalArgumentException("PendingTransactions: Required property cashWithdrawals is null")
        }

        fun build(): PendingTransactions {
            validate()
            return PendingTransactions(
                cashDeposits = cashDeposits!!,
                cashWithdrawals = cashWithdrawals!!
            )
        }

        fun buildForTesting(): PendingTransactions {
            validate()
            return PendingTransactions(
                cashDeposits = cashDeposits!!,
                cashWithdrawals = cashWithdrawals!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PendingTransactions?) = with()
            .cashDeposits(that?.cashDeposits)
            .cashWithdrawals(that?.cashWithdrawals)
    }
}
