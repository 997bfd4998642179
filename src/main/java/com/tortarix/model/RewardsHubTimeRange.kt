/*
 * Holds a time range for the rewards hub: a required start label, a required progress ratio and an
 * optional end label. Builder collects the fields as nullable values in any order, and build
 * checks the required ones before it creates the immutable data class. copyToBuilder and
 * with(that) seed a builder from an existing range so an edited copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class RewardsHubTimeRange(
    @JsonProperty("startText")
    val startText: String,
    @JsonProperty("progressRatio")
    val progressRatio: BigDecimal,
    @JsonProperty("endText")
    val endText: String? = null
) {
    class Builder {
        private var startText: String? = null
        private var progressRatio: BigDecimal? = null
        private var endText: String? = null

        fun startText(startText: String?): Builder {
            this.startText = startText
            return this
        }

        fun progressRatio(progressRatio: BigDecimal?): Builder {
            this.progressRatio = progressRatio
            return this
        }

        fun endText(endText: String?): Builder {
            this.endText = endText
            return this
        }

        private fun validate() {
            // A missing required field fails here with IllegalArgumentException. For example,
            // with().progressRatio(BigDecimal.ONE).build() throws with the startText message.
            require(startText != null) { "RewardsHubTimeRange: Required property startText is null" }
            require(progressRatio != null) { "RewardsHubTimeRange: Required property progressRatio is null" }
        }

        fun build(): RewardsHubTimeRange {
            validate()
            // The !! casts cannot fail because validate has already run. endText passes through
            // unchecked and may stay null.
            return RewardsHubTimeRange(
                startText = startText!!,
                progressRatio = progressRatio!!,
                endText = endText
            )
        }

        fun buildForTesting(): RewardsHubTimeRange {
            validate()
            return RewardsHubTimeRange(
                startText = startText!!,
                progressRatio = progressRatio!!,
                endText = endText
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: RewardsHubTimeRange?): Builder {
            // When that is null, every setter receives null. The result is an empty builder whose
            // build throws.
            return Builder()
                .startText(that?.startText)
                .progressRatio(that?.progressRatio)
                .endText(that?.endText)
        }
    }
}
