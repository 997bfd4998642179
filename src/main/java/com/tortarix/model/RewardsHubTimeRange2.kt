/*
 * Holds a progress ratio with an optional legend, built through a fluent Builder that must receive
 * progressRatio before build. copyToBuilder seeds a builder from an existing value, so one field
 * can be changed and a new instance built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class RewardsHubTimeRange2(
    @JsonProperty("progressRatio")
    val progressRatio: BigDecimal,
    @JsonProperty("legend")
    val legend: String? = null
) {
    class Builder {
        private var progressRatio: BigDecimal? = null
        private var legend: String? = null

        fun progressRatio(progressRatio: BigDecimal?): Builder {
            this.progressRatio = progressRatio
            return this
        }

        fun legend(legend: String?): Builder {
            this.legend = legend
            return this
        }

        private fun validate() {
            // The legend is never checked, so build succeeds with only a ratio set and the legend
            // left null.
            require(progressRatio != null) { "RewardsHubTimeRange2: Required property progressRatio is null" }
        }

        fun build(): RewardsHubTimeRange2 {
            validate()
            return RewardsHubTimeRange2(
                progressRatio = progressRatio!!,
                legend = legend
            )
        }

        /**
         * Runs the same check and construction as build.
         */
        fun buildForTesting(): RewardsHubTimeRange2 {
            validate()
            return RewardsHubTimeRange2(
                progressRatio = progressRatio!!,
                legend = legend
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
        fun with(that: RewardsHubTimeRange2?): Builder {
            // A null argument gives an empty builder, and building it then fails on progressRatio.
            return Builder()
                .progressRatio(that?.progressRatio)
                .legend(that?.legend)
        }
    }
}
