/*
 * Holds a pair of BigDecimal rate bounds, read from and written to JSON under the keys minRate and
 * maxRate, plus a mutable Builder for creating or changing instances. A Builder starts empty
 * through with(), or filled from an existing instance through with(that) or copyToBuilder(). Each
 * setter accepts null and returns the same Builder, and build checks both values before calling
 * the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Interest rate range for current loans
 */
@JsonClassDescription("")
data class CurrentLoanInterestRateRangeResponse(
    /**
     * Minimum rate
     */
    @JsonProperty("minRate")
    val minRate: BigDecimal,
    /**
     * Maximum rate
     */
    @JsonProperty("maxRate")
    val maxRate: BigDecimal
) {
    /**
     * Returns a new Builder filled with this instance's two rates; changes to the Builder leave
     * this immutable instance as it is.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Stays null until set, and a null here makes validate fail, so both rates must be set
        // before build.
        private var minRate: BigDecimal? = null

        private var maxRate: BigDecimal? = null

        /**
         * Minimum rate
         */
        fun minRate(minRate: BigDecimal?): Builder {
            this.minRate = minRate
            return this
        }

        /**
         * Maximum rate
         */
        fun maxRate(maxRate: BigDecimal?): Builder {
            this.maxRate = maxRate
            return this
        }

        // Uses require, so a missing rate raises IllegalArgumentException naming the property;
        // minRate is checked first, so if both are missing only the minRate message appears.
        private fun validate() {
            require(minRate != null) { "CurrentLoanInterestRateRangeResponse: Required property minRate is null" }
            require(maxRate != null) { "CurrentLoanInterestRateRangeResponse: Required property maxRate is null" }
        }

        fun build(): CurrentLoanInterestRateRangeResponse {
            validate()
            // The !! assertions cannot fail here because validate has already rejected nulls.
            return CurrentLoanInterestRateRangeResponse(minRate!!, maxRate!!)
        }

        // Runs the same checks and gives the same result as build.
        fun buildForTesting(): CurrentLoanInterestRateRangeResponse {
            validate()
            return CurrentLoanInterestRateRangeResponse(minRate!!, maxRate!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CurrentLoanInterestRateRangeResponse?): Builder =
            Builder().minRate(that?.minRate).maxRate(that?.maxRate)
    }
}
