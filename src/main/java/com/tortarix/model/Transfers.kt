/*
 * Wraps a list of transfers for JSON binding, with a Builder that collects entries by replacing or
 * appending them and rejects a null list at build time.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import kotlin.jvm.JvmStatic

/** Model class for the Transfers type */
@JsonClassDescription("")
data class Transfers(
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonProperty("transfers")
    val transfers: List<Transfer> = mutableListOf(),
) {
    class Builder {
        /**
         * Starts empty, so addTransfers works without a prior transfers call; for example,
         * addTransfers(a).addTransfers(b).build() yields [a, b].
         */
        private var transfers: MutableList<Transfer>? = mutableListOf()

        fun transfers(transfers: List<Transfer>?) = apply { this.transfers = transfers?.toMutableList() }
        fun addTransfers(vararg transfers: Transfer) = apply { this.transfers?.addAll(transfers.toList()) }
        private fun validate() {
            requireNotNull(transfers) { "Transfers: Required property transfers is null" }
        }
        fun build(): Transfers {
            validate()
            return Transfers(
                checkNotNull(transfers),
            )
        }
        fun buildForTesting(): Transfers { return build() }
    }
    fun copyToBuilder(): Builder = Companion.with(this)
    companion object {
        @JvmStatic fun with() = Builder()
        // with(null) sets the list to null, so build throws until transfers is called with a list.
        @JvmStatic fun with(that: Transfers?) = Builder()
            .transfers(that?.transfers)
    }
}
