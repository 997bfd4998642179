/*
 * Wraps a list of pending transfer views for JSON mapping, and provides a builder that can replace
 * the list or append to it. A builder made with with() starts from an empty list, and one made
 * with copyToBuilder or with(that) starts from a copy of the existing list. build() rejects only a
 * null list, so an empty list is a valid result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Because of the AS_EMPTY setter, an explicit JSON null for pendingTransfers arrives as an empty
 * list rather than null.
 */
@JsonClassDescription
data class PendingTransferViews(
    @JsonProperty("pendingTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val pendingTransfers: List<PendingTransferView> = ArrayList()
) {

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        // Starts as an empty, non-null list, so a builder built without any calls gives empty
        // views rather than failing validation.
        private var pendingTransfers: MutableList<PendingTransferView>? = ArrayList()

        fun pendingTransfers(pendingTransfers: List<PendingTransferView>?): Builder {
            // toMutableList copies the caller's list, so later adds do not touch it; passing null
            // clears the list to null, and build() then throws.
            this.pendingTransfers = pendingTransfers?.toMutableList()
            return this
        }

        fun addPendingTransfers(vararg pendingTransfers: PendingTransferView): Builder {
            // If the list was set to null, the safe call skips the add, and validate() still
            // rejects the build.
            this.pendingTransfers?.addAll(pendingTransfers.toList())
            return this
        }

        private fun validate() {
            require(pendingTransfers != null) { "PendingTransferViews: Required property pendingTransfers is null" }
        }

        fun build(): PendingTransferViews {
            validate()
            return PendingTransferViews(pendingTransfers!!)
        }

        fun buildForTesting(): PendingTransferViews {
            validate()
            return PendingTransferViews(pendingTransfers!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PendingTransferViews?): Builder {
            val builder = Builder()
            // with(null) passes null here, so the resulting builder cannot build until a list is
            // supplied.
            builder.pendingTransfers(that?.pendingTransfers)
            return builder
        }
    }
}
