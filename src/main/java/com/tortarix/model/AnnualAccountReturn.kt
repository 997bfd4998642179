/*
 * Holds one year's time-weighted and money-weighted returns as an immutable value mapped to JSON
 * by Jackson. Its fluent Builder accepts nullable inputs and rejects missing ones only when build
 * runs. with(that) and copyToBuilder seed a builder from an existing value, so one field can be
 * changed and a new instance built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * BigDecimal keeps the returns as exact decimals, and year is a plain Int with no range check.
 */
@JsonClassDescription("")
data class AnnualAccountReturn(
    @JsonProperty("year") val year: Int,
    @JsonProperty("timeWeightedReturn") val timeWeightedReturn: BigDecimal,
    @JsonProperty("moneyWeightedReturn") val moneyWeightedReturn: BigDecimal
) {

    class Builder {
        /**
         * Nullable fields let the builder tell unset from set, and all three must be set before
         * building.
         */
        private var year: Int? = null
        private var timeWeightedReturn: BigDecimal? = null
        private var moneyWeightedReturn: BigDecimal? = null

        fun year(year: Int?): Builder {
            this.year = year
            return this
        }

        fun timeWeightedReturn(timeWeightedReturn: BigDecimal?): Builder {
            this.timeWeightedReturn = timeWeightedReturn
            return this
        }

        fun moneyWeightedReturn(moneyWeightedReturn: BigDecimal?): Builder {
            this.moneyWeightedReturn = moneyWeightedReturn
            return this
        }

        /**
         * Checks run in declaration order, so with several properties missing the message names
         * year first.
         */
        private fun validate() {
            if (year == null) {
                throw IllegalArgumentException("AnnualAccountReturn: Required property year is null")
            }
            if (timeWeightedReturn == null) {
                throw IllegalArgumentException("AnnualAccountReturn: Required property timeWeightedReturn is null")
            }
            if (moneyWeightedReturn == null) {
                throw IllegalArgumentException("AnnualAccountReturn: Required property moneyWeightedReturn is null")
            }
        }

        fun build(): AnnualAccountReturn {
            validate()
            // The !! operators cannot throw after validate has passed.
            val year = this.year!!
            val timeWeightedReturn = this.timeWeightedReturn!!
            val moneyWeightedReturn = this.moneyWeightedReturn!!
            return AnnualAccountReturn(
                year = year,
                timeWeightedReturn = timeWeightedReturn,
                moneyWeightedReturn = moneyWeightedReturn
            )
        }

        /**
         * Identical to build, including validation.
         */
        fun buildForTesting(): AnnualAccountReturn {
            validate()
            val year = this.year!!
            val timeWeightedReturn = this.timeWeightedReturn!!
            val moneyWeightedReturn = this.moneyWeightedReturn!!
            return AnnualAccountReturn(
                year = year,
                timeWeightedReturn = timeWeightedReturn,
                moneyWeightedReturn = moneyWeightedReturn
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
        fun with(that: AnnualAccountReturn?): Builder {
            // A null that yields a builder with every field null, which fails validation unless
            // all three are then set.
            val builder = Builder()
            builder
                .year(that?.year)
                .timeWeightedReturn(that?.timeWeightedReturn)
                .moneyWeightedReturn(that?.moneyWeightedReturn)
            return builder
        }
    }
}
