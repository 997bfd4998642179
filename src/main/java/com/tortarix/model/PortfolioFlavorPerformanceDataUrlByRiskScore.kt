/*
 * Holds one pairing of a risk score with a performance data URL, mapped to and from JSON under the
 * keys riskScore and performanceDataUrl. Its builder accepts nulls so that values can be set step
 * by step, and only build or buildForTesting checks that both are present, throwing
 * IllegalArgumentException if either is missing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class PortfolioFlavorPerformanceDataUrlByRiskScore(
    @JsonProperty("riskScore")
    val riskScore: BigDecimal,
    @JsonProperty("performanceDataUrl")
    val performanceDataUrl: String
) {

    /**
     * Returns a builder preloaded with both of this object's values, so a changed copy needs only
     * the differing fields set.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives a builder with both fields null, which build rejects until both
         * are set.
         */
        @JvmStatic
        fun with(that: PortfolioFlavorPerformanceDataUrlByRiskScore?): Builder {
            return Builder()
                .riskScore(that?.riskScore)
                .performanceDataUrl(that?.performanceDataUrl)
        }
    }

    class Builder {
        private var riskScore: BigDecimal? = null
        private var performanceDataUrl: String? = null
        fun riskScore(riskScore: BigDecimal?) = apply { this.riskScore = riskScore }
        fun performanceDataUrl(performanceDataUrl: String?) =
            apply { this.performanceDataUrl = performanceDataUrl }

        /**
         * Checks riskScore before performanceDataUrl, so when both are missing the exception
         * message names riskScore.
         */
        private fun validate() {
            requireNotNull(riskScore) {
                "PortfolioFlavorPerformanceDataUrlByRiskScore: Required property riskScore is null"
            }
            requireNotNull(performanceDataUrl) {
                "PortfolioFlavorPerformanceDataUrlByRiskScore: Required property performanceDataUrl is null"
            }
        }

        fun build(): PortfolioFlavorPerformanceDataUrlByRiskScore {
            validate()
            return PortfolioFlavorPerformanceDataUrlByRiskScore(
                riskScore = riskScore!!,
                performanceDataUrl = performanceDataUrl!!
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): PortfolioFlavorPerformanceDataUrlByRiskScore {
            validate()
            return PortfolioFlavorPerformanceDataUrlByRiskScore(
                riskScore = riskScore!!,
                performanceDataUrl = performanceDataUrl!!
            )
        }
    }
}
