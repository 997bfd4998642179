package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountTransferStepAssetArrival(
    @param:JsonProperty("inFlightPortfolio") val inFlightPortfolio: AccountTransferPortfolio? = null
) {
    /**
     * This builder allows for initializing a new instance or making a modified copy of an existing instance
     * of [AccountTransferStepAssetArrival].
     */
    class Builder internal constructor() {
        /**
         * The only property is optional, so an instance without an in-flight portfolio is valid.
         */
        private var inFlightPortfolio: AccountTransferPortfolio? = null

        fun inFlightPortfolio(inFlightPortfolio: AccountTransferPortfolio?): Builder {
            this.inFlightPortfolio = inFlightPortfolio
            return this
        }

        /** Builds an instance of [AccountTransferStepAssetArrival] with the given properties. */
        fun build(): AccountTransferStepAssetArrival {
            validate()
            return AccountTransferStepAssetArrival(inFlightPortfolio)
        }

        /** Test compatibility, equivalent to [build]. */
        fun buildForTesting(): AccountTransferStepAssetArrival {
            validate()
            return AccountTransferStepAssetArrival(inFlightPortfolio)
        }

        /**
         * Nothing to check: with no required properties, build and buildForTesting never throw
         * here.
         */
        private fun validate() {
        }
    }

    /** Copy constructor, modify a given instance with a pre-initialized builder. */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * with(null) gives the same empty builder as with(). A non-null instance has its
     * inFlightPortfolio carried over as the same reference.
     */
    companion object {
        /** Entry point for Java clients to initialize a [Builder]. */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Initializes a builder with all current property values from an existing instance of
         * [AccountTransferStepAssetArrival].
         */
        @JvmStatic
        fun with(that: AccountTransferStepAssetArrival?): Builder = Builder()
            .inFlightPortfolio(that?.inFlightPortfolio)
    }
}
