/*
 * Pairs a risk score with an allocation percentage as an immutable JSON-mapped record. Its fluent
 * builder's build() requires both values, and with(), with(that) and copyToBuilder() start that
 * builder either empty or preloaded from an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Generated equality compares BigDecimal values including their scale, so instances with a
 * riskScore of 1.0 and of 1.00 are unequal.
 */
@JsonClassDescription("")
data class AssetClassAllocationPercentage constructor(
    @JsonProperty("riskScore") val riskScore: BigDecimal,
    @JsonProperty("allocationPercentage") val allocationPercentage: BigDecimal
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var riskScore: BigDecimal? = null
        private var allocationPercentage: BigDecimal? = null

        fun riskScore(riskScore: BigDecimal?): Builder {
            this.riskScore = riskScore
            return this
        }

        fun allocationPercentage(allocationPercentage: BigDecimal?): Builder {
            this.allocationPercentage = allocationPercentage
            return this
        }

        // riskScore is checked first, so a builder missing both values reports riskScore.
        private fun validate() {
            requireNotNull(riskScore) {
                "AssetClassAllocationPercentage: Required property riskScore is null"
            }
            requireNotNull(allocationPercentage) {
                "AssetClassAllocationPercentage: Required property allocationPercentage is null"
            }
        }

        fun build(): AssetClassAllocationPercentage {
            validate()
            return AssetClassAllocationPercentage(riskScore!!,
                    allocationPercentage!!)
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): AssetClassAllocationPercentage {
            validate()
            return AssetClassAllocationPercentage(riskScore!!,
                    allocationPercentage!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AssetClassAllocationPercentage?): Builder = Builder()
                .riskScore(that?.riskScore)
                .allocationPercentage(that?.allocationPercentage)
    }
}
