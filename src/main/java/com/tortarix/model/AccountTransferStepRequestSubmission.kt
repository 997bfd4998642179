/*
 * Immutable Jackson-bound value with one optional requestedPortfolio and a fluent Builder. with()
 * starts an empty Builder, and with(that) or copyToBuilder() seeds one from an existing instance.
 * Each setter returns the same Builder for chaining, and build() creates a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountTransferStepRequestSubmission(
    @param:JsonProperty("requestedPortfolio") val requestedPortfolio: AccountTransferPortfolio? = null,
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AccountTransferStepRequestSubmission?): Builder {
            // A null argument yields a Builder whose portfolio is null, the same as with().
            return Builder().requestedPortfolio(that?.requestedPortfolio)
        }
    }

    class Builder {
        private var requestedPortfolio: AccountTransferPortfolio? = null

        fun requestedPortfolio(requestedPortfolio: AccountTransferPortfolio?): Builder {
            this.requestedPortfolio = requestedPortfolio
            return this
        }

        fun build(): AccountTransferStepRequestSubmission {
            validate()
            return AccountTransferStepRequestSubmission(requestedPortfolio = requestedPortfolio)
        }

        fun buildForTesting(): AccountTransferStepRequestSubmission {
            validate()
            return AccountTransferStepRequestSubmission(requestedPortfolio = requestedPortfolio)
        }

        /**
         * Performs no checks, so build() and buildForTesting() behave the same and both accept a
         * null portfolio.
         */
        private fun validate() {}
    }
}
