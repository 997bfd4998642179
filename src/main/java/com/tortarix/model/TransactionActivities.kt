/*
 * Holds a list of transaction activities together with a required hasMore flag, as a record that
 * Jackson maps to JSON. Builder follows the same pattern as other models: set or append entries,
 * then build(), which rejects a null list or a missing flag.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for transactions is read as an empty list, so the property is never null after
 * deserialization.
 */
@JsonClassDescription("")
data class TransactionActivities(
    @JsonProperty("transactions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val transactions: List<TransactionActivity> = ArrayList(),

    @JsonProperty("hasMore")
    val hasMore: Boolean
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        /**
         * Starts as an empty list so addTransactions works without a prior transactions call. If
         * transactions(null) was called, later appends do nothing and build() fails.
         */
        private var transactions: MutableList<TransactionActivity>? = ArrayList()
        private var hasMore: Boolean? = null
        fun transactions(transactions: List<TransactionActivity>?): Builder {
            // toMutableList copies the input, so appends never modify the caller's list.
            this.transactions = transactions?.toMutableList()
            return this
        }

        /**
         * Appends after any existing entries. For example, with(record).addTransactions(a) gives
         * the record's entries followed by a.
         */
        fun addTransactions(vararg transactions: TransactionActivity): Builder {
            this.transactions?.addAll(transactions.toList())
            return this
        }

        fun hasMore(hasMore: Boolean?): Builder {
            this.hasMore = hasMore
            return this
        }

        private fun validate() {
            requireNotNull(transactions) { "TransactionActivities: Required property transactions is null" }
            requireNotNull(hasMore) { "TransactionActivities: Required property hasMore is null" }
        }

        fun build(): TransactionActivities {
            validate()
            return TransactionActivities(transactions!!, hasMore!!)
        }

        fun buildForTesting(): TransactionActivities {
            validate()
            return TransactionActivities(transactions!!, hasMore!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: TransactionActivities?): Builder {
            return Builder()
                .transactions(that?.transactions)
                .hasMore(that?.hasMore)
        }
    }
}
