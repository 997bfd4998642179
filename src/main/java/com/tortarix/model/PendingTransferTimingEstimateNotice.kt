/*
 * Models a notice with a required body text and an optional header text, read from and written to
 * JSON by Jackson, with a fluent builder for making and changing instances. The companion's with()
 * starts an empty builder, and with(that) seeds one from an existing notice, which is how
 * copyToBuilder works. build() checks that bodyText was set before it constructs anything.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class PendingTransferTimingEstimateNotice(
    @JsonProperty("bodyText") val bodyText: String,
    @JsonProperty("headerText") val headerText: String? = null
) {

    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var bodyText: String? = null
        private var headerText: String? = null

        fun bodyText(bodyText: String?): Builder {
            this.bodyText = bodyText
            return this
        }

        fun headerText(headerText: String?): Builder {
            this.headerText = headerText
            return this
        }

        // The builder holds bodyText as nullable so that it can be filled in any order, and this
        // check turns a missing body into an IllegalArgumentException.
        private fun validate() {
            require(bodyText != null) { "PendingTransferTimingEstimateNotice: Required property bodyText is null" }
        }

        fun build(): PendingTransferTimingEstimateNotice {
            validate()
            // validate() has already thrown if bodyText is null, so this !! cannot fail.
            return PendingTransferTimingEstimateNotice(bodyText!!, headerText)
        }

        // Runs the same check and construction as build(), so both give equal results for the same
        // builder state.
        fun buildForTesting(): PendingTransferTimingEstimateNotice {
            validate()
            return PendingTransferTimingEstimateNotice(bodyText!!, headerText)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PendingTransferTimingEstimateNotice?): Builder {
            // A null argument yields a builder with both fields null, so build() on it throws
            // until bodyText is set.
            val builder = Builder()
            builder.bodyText(that?.bodyText)
                .headerText(that?.headerText)
            return builder
        }
    }
}
