package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * An explicit JSON null for debts becomes an empty list, and a missing key keeps the empty
 * default, so debts is never null.
 */
@JsonClassDescription("")
data class LinkDebtsResponse(
        @JsonProperty("debts")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val debts: List<LinkDebt> = ArrayList()
) {
    companion object {
        /**
         * Creates a new builder of type [LinkDebtsResponse].
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Creates a new builder of type [LinkDebtsResponse] that is
         * at parity with [that].
         */
        @JvmStatic
        fun with(that: LinkDebtsResponse?): Builder {
            val builder = Builder()
            // A null argument leaves debts null, so build() on this builder throws unless debts
            // are set again.
            builder.debts(that?.debts)
            return builder
        }
    }

    /**
     * Converts [this] into a builder to create a new copy
     * of type [LinkDebtsResponse].
     */
    fun copyToBuilder(): Builder = with(
            that = this)

    class Builder {
        private var debts: MutableList<LinkDebt>? = ArrayList()

        /**
         * Sets the value of [debts].
         */
        fun debts(debts: List<LinkDebt>?): Builder {
            // Copies the input, so later adds never change the caller's list; passing null makes
            // build() throw.
            this.debts = debts?.toMutableList()
            return this
        }

        /**
         * Adds the given [debts] to the builder's debts.
         */
        fun addDebts(vararg debts: LinkDebt) = apply {
            // Does nothing while debts is null.
            this.debts?.addAll(debts.toList())
        }

        private fun validate() {
            debts ?: throw IllegalArgumentException(
                    "LinkDebtsResponse: Required property debts is null")
        }

        /**
         * Builds a new [LinkDebtsResponse] instance with the configuration applied to this
         * builder.
         *
         * @return [LinkDebtsResponse]
         *
         * @throws java.lang.IllegalArgumentException if any of the required properties have not been set
         */
        fun build(): LinkDebtsResponse {
            validate()
            return LinkDebtsResponse(
                    debts = debts!!)
        }

        /**
         * Builds a new [LinkDebtsResponse] instance with the configuration applied to this
         * builder.
         *
         * @return [LinkDebtsResponse]
         *
         * @throws java.lang.IllegalArgumentException if any of the required properties have not been set
         */
        fun buildForTesting(): LinkDebtsResponse {
            validate()
            return LinkDebtsResponse(
                    debts = debts!!)
        }
    }
}
