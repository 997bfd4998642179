/*
 * Holds a list of account transfer guidances for Jackson JSON mapping, with a mutable Builder for
 * putting one together. Instances come from Builder.build, or from Companion.with(that), which
 * copies an existing value into a fresh builder for copy-and-modify; build rejects only a null
 * list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription
data class AccountTransferGuidances(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("guidances")
        val guidances: List<AbstractAccountTransferGuidance> = mutableListOf()
) {

    class Builder {
        /**
         * Starts as an empty list, so build succeeds with no guidances at all; it becomes null
         * only through guidances(null).
         */
        private var guidances: MutableList<AbstractAccountTransferGuidance>? = mutableListOf()

        fun guidances(guidances: List<AbstractAccountTransferGuidance>?): Builder {
            // toMutableList copies the input, so later addGuidances calls never change the
            // caller's list or a source instance's list.
            this.guidances = guidances?.toMutableList()
            return this
        }

        fun addGuidances(vararg guidances: AbstractAccountTransferGuidance): Builder {
            // When the list is null after guidances(null), this adds nothing and build still
            // throws.
            this.guidances?.addAll(guidances.toList())
            return this
        }

        private fun validate() {
            if (guidances == null) throw IllegalArgumentException("AccountTransferGuidances: Required property guidances is null")
        }

        fun build(): AccountTransferGuidances {
            validate()
            return AccountTransferGuidances(
                guidances = guidances!!
            )
        }

        fun buildForTesting(): AccountTransferGuidances {
            validate()
            return AccountTransferGuidances(
                guidances = guidances!!
            )
        }

    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AccountTransferGuidances?): Builder {
            val builder = Builder()
                builder.guidances(that?.guidances)
            return builder
        }
    }

}
