package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * mortgage may stay null; an explicit JSON null for realEstates becomes an empty list, and a
 * missing key keeps the empty default.
 */
@JsonClassDescription("")
data class LinkMortgageWithRealEstates(
        @JsonProperty("mortgage")
        val mortgage: LinkedMortgageDebt? = null,
        @JsonProperty("realEstates")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val realEstates: List<LinkedRealEstateAsset> = ArrayList()
) {
    companion object {
        /**
         * Creates a new builder of type [LinkMortgageWithRealEstates].
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Creates a new builder of type [LinkMortgageWithRealEstates] that is
         * at parity with [that].
         */
        @JvmStatic
        fun with(that: LinkMortgageWithRealEstates?): Builder {
            val builder = Builder()
            // A null argument gives a null mortgage, which build() accepts, but null realEstates,
            // which makes build() throw.
            builder.mortgage(that?.mortgage)
                    .realEstates(that?.realEstates)
            return builder
        }
    }

    /**
     * Converts [this] into a builder to create a new copy
     * of type [LinkMortgageWithRealEstates].
     */
    fun copyToBuilder(): Builder = with(
            that = this)

    class Builder {
        // Optional: validate() never checks it, so build() passes null through.
        private var mortgage: LinkedMortgageDebt? = null
        private var realEstates: MutableList<LinkedRealEstateAsset>? = ArrayList()

        /**
         * Sets the value of [mortgage].
         */
        fun mortgage(mortgage: LinkedMortgageDebt?): Builder = apply {
            this.mortgage = mortgage
        }

        /**
         * Sets the value of [realEstates].
         */
        fun realEstates(realEstates: List<LinkedRealEstateAsset>?): Builder {
            // Copies the input so later adds never touch the caller's list; null makes build()
            // throw until a list is set again.
            this.realEstates = realEstates?.toMutableList()
            return this
        }

        /**
         * Adds the given [realEstates] to the builder's real estates.
         */
        fun addRealEstates(vararg realEstates: LinkedRealEstateAsset) = apply {
            // Does nothing while realEstates is null, so items added after realEstates(null) are
            // lost.
            this.realEstates?.addAll(realEstates.toList())
        }

        // Only realEstates is required; it starts as an empty list, so a fresh builder passes.
        private fun validate() {
            realEstates ?: throw IllegalArgumentException(
                    "LinkMortgageWithRealEstates: Required property realEstates is null")
        }

        /**
         * Builds a new [LinkMortgageWithRealEstates] instance with the configuration applied to this
         * builder.
         *
         * @return [LinkMortgageWithRealEstates]
         *
         * @throws java.lang.IllegalArgumentException if any of the required properties have not been set
         */
        fun build(): LinkMortgageWithRealEstates {
            validate()
            return LinkMortgageWithRealEstates(
                    mortgage = mortgage,
                    realEstates = realEstates!!)
        }

        /**
         * Builds a new [LinkMortgageWithRealEstates] instance with the configuration applied to this
         * builder.
         *
         * @return [LinkMortgageWithRealEstates]
         *
         * @throws java.lang.IllegalArgumentException if any of the required properties have not been set
         */
        fun buildForTesting(): LinkMortgageWithRealEstates {
            validate()
            return LinkMortgageWithRealEstates(
                    mortgage = mortgage,
                    realEstates = realEstates!!)
        }
    }
}
