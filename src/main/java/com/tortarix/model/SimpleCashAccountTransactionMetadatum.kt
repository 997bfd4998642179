/*
 * Holds one pair of display name and display value, plus an optional information card, each bound
 * to a JSON key for Jackson. Values are made directly, through Jackson, or through the nested
 * Builder. Its build rejects a missing name or value before calling the constructor, while
 * informationCard may stay null. copyToBuilder passes this value to with(that), which loads every
 * field into a fresh Builder so that an edited copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class SimpleCashAccountTransactionMetadatum(
        @JsonProperty("transactionPropertyDisplayName")
        val transactionPropertyDisplayName: kotlin.String,
        @JsonProperty("transactionPropertyDisplayValue")
        val transactionPropertyDisplayValue: kotlin.String,
        @JsonProperty("informationCard")
        val informationCard: SimpleCashAccountTransactionInformationCard? = null) {
    /**
     * Each setter accepts null and returns this same Builder for chaining, and nothing is checked
     * until build or buildForTesting.
     */
    class Builder() {
        private var transactionPropertyDisplayName: kotlin.String? = null
        private var transactionPropertyDisplayValue: kotlin.String? = null
        private var informationCard: SimpleCashAccountTransactionInformationCard? = null

        fun transactionPropertyDisplayName(transactionPropertyDisplayName: kotlin.String?): Builder {
            this.transactionPropertyDisplayName = transactionPropertyDisplayName
            return this
        }
        fun transactionPropertyDisplayValue(transactionPropertyDisplayValue: kotlin.String?): Builder {
            this.transactionPropertyDisplayValue = transactionPropertyDisplayValue
            return this
        }
        fun informationCard(informationCard: SimpleCashAccountTransactionInformationCard?): Builder {
            this.informationCard = informationCard
            return this
        }

        /**
         * The name is checked before the value, so a builder with neither set fails with the name
         * message.
         */
        private fun validate() {
            if (transactionPropertyDisplayName == null) throw IllegalArgumentException("SimpleCashAccountTransactionMetadatum: Required property transactionPropertyDisplayName is null")
            if (transactionPropertyDisplayValue == null) throw IllegalArgumentException("SimpleCashAccountTransactionMetadatum: Required property transactionPropertyDisplayValue is null")
        }
        fun build(): SimpleCashAccountTransactionMetadatum {
            validate()
            // The card object held by the builder is stored as given and is not rebuilt or checked
            // here.
            return SimpleCashAccountTransactionMetadatum(
                transactionPropertyDisplayName!!,
                transactionPropertyDisplayValue!!,
                informationCard
            )
        }
        fun buildForTesting(): SimpleCashAccountTransactionMetadatum {
            validate()
            return SimpleCashAccountTransactionMetadatum(
                transactionPropertyDisplayName!!,
                transactionPropertyDisplayValue!!,
                informationCard
            )
        }
    }
    fun copyToBuilder(): Builder = SimpleCashAccountTransactionMetadatum.with(this)

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        // A null source makes every field null, so with(null) matches with(); otherwise the new
        // Builder holds the same card object as the source.
        @JvmStatic fun with(that: SimpleCashAccountTransactionMetadatum?): Builder {
            return Builder()
                .transactionPropertyDisplayName(that?.transactionPropertyDisplayName)
                .transactionPropertyDisplayValue(that?.transactionPropertyDisplayValue)
                .informationCard(that?.informationCard)
        }
    }
}
