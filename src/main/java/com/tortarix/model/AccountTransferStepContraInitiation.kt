package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountTransferStepContraInitiation(
    @param:JsonProperty("requestedPortfolio") val requestedPortfolio: AccountTransferPortfolio? = null
) {
    /**
     * This builder allows for initializing a new instance or making a modified copy of an existing instance
     * of [AccountTransferStepContraInitiation].
     */
    class Builder internal constructor() {
        /**
         * Optional, so an instance without a requested portfolio is valid, and that is what an
         * untouched builder produces.
         */
        private var requestedPortfolio: AccountTransferPortfolio? = null

        fun requestedPortfolio(requestedPortfolio: AccountTransferPortfolio?): Builder {
            this.requestedPortfolio = requestedPortfolio
            return this
        }

        /** Builds an instance of [AccountTransferStepContraInitiation] with the given properties. */
        fun build(): AccountTransferStepContraInitiation {
            validate()
            return AccountTransferStepContraInitiation(requestedPortfolio)
        }

        /** Test compatibility, equivalent to [build]. */
        fun buildForTesting(): AccountTransferStepContraInitiation {
            validate()
            return AccountTransferStepContraInitiation(requestedPortfolio)
        }

        /**
         * No required properties, so build never fails, and an unset requestedPortfolio stays
         * null.
         */
        private fun validate() {
        }
    }

    /** Copy constructor, modify a given instance with a pre-initialized builder. */
    fun copyToBuilder(): Builder = Companion.with(this)

    /**
     * Passing null to with gives the same empty builder as with(). A non-null instance has its
     * requestedPortfolio carried over as the same reference.
     */
    companion object {
        /** Entry point for Java clients to initialize a [Builder]. */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Initializes a builder with all current property values from an existing instance of
         * [AccountTransferStepContraInitiation].
         */
        @JvmStatic
        fun with(that: AccountTransferStepContraInitiation?): Builder = Builder()
            .requestedPortfolio(that?.requestedPortfolio)
    }
}
