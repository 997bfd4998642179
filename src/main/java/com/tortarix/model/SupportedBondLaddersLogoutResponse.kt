/*
 * Carries the tax-bracket combinations keyed by state, the average yields keyed by maximum
 * maturity, and a management fee, as read from or written to JSON through Jackson. Both maps
 * default to empty insertion-ordered maps, while the fee has no default and must always be
 * present. The nested Builder keeps its own mutable copies of the maps and a nullable fee, and
 * `build()` checks all three for null before it constructs the immutable result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class SupportedBondLaddersLogoutResponse(
    @JsonProperty("taxBracketsCombinationsByState")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val taxBracketsCombinationsByState: Map<String, TaxBracketCombinationsByFilingStatus> = LinkedHashMap(),
    @JsonProperty("averageYieldsByMaxMaturity")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val averageYieldsByMaxMaturity: Map<String, BigDecimal> = LinkedHashMap(),
    @JsonProperty("managementFees")
    val managementFees: BigDecimal
) {
    fun copyToBuilder(): Builder = Builder().apply {
        taxBracketsCombinationsByState(this@SupportedBondLaddersLogoutResponse.taxBracketsCombinationsByState)
        averageYieldsByMaxMaturity(this@SupportedBondLaddersLogoutResponse.averageYieldsByMaxMaturity)
        managementFees(this@SupportedBondLaddersLogoutResponse.managementFees)
    }

    class Builder {
        /**
         * Starts as an empty map rather than null, so a builder that never sets either map still
         * passes validation; only `managementFees` has to be set.
         */
        private var taxBracketsCombinationsByState: MutableMap<String, TaxBracketCombinationsByFilingStatus>? = LinkedHashMap()

        private var averageYieldsByMaxMaturity: MutableMap<String, BigDecimal>? = LinkedHashMap()

        private var managementFees: BigDecimal? = null

        /**
         * Copies the given map with `toMutableMap()`, so later changes to the caller's map do not
         * reach the builder; passing null stores null, and `build()` then fails.
         */
        fun taxBracketsCombinationsByState(taxBracketsCombinationsByState: Map<String, TaxBracketCombinationsByFilingStatus>?):
                Builder = apply { this.taxBracketsCombinationsByState  = taxBracketsCombinationsByState?.toMutableMap()
                        }

        fun averageYieldsByMaxMaturity(averageYieldsByMaxMaturity: Map<String, BigDecimal>?): Builder = apply {
            this.averageYieldsByMaxMaturity  = averageYieldsByMaxMaturity?.toMutableMap()
        }

        fun managementFees(managementFees: BigDecimal?) = apply { this.managementFees  = managementFees }

        /**
         * Uses `require`, so a null field raises IllegalArgumentException naming the property
         * before the `!!` casts in the build methods can throw a NullPointerException.
         */
        private fun validate() {
            require(taxBracketsCombinationsByState != null) {
                "SupportedBondLaddersLogoutResponse: Required property taxBracketsCombinationsByState is null"
            }
            require(averageYieldsByMaxMaturity != null) {
                "SupportedBondLaddersLogoutResponse: Required property averageYieldsByMaxMaturity is null"
            }
            require(managementFees != null) {
                "SupportedBondLaddersLogoutResponse: Required property managementFees is null"
            }
        }

        fun build(): SupportedBondLaddersLogoutResponse {
            validate()
            return SupportedBondLaddersLogoutResponse(
                    taxBracketsCombinationsByState = this.taxBracketsCombinationsByState!!,
                    averageYieldsByMaxMaturity = this.averageYieldsByMaxMaturity!!,
                    managementFees = this.managementFees!!
            )
        }

        /**
         * Validates and builds exactly as `build()` does.
         */
        fun buildForTesting(): SupportedBondLaddersLogoutResponse {
            validate()
            return SupportedBondLaddersLogoutResponse(
                    taxBracketsCombinationsByState = this.taxBracketsCombinationsByState!!,
                    averageYieldsByMaxMaturity = this.averageYieldsByMaxMaturity!!,
                    managementFees = this.managementFees!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: SupportedBondLaddersLogoutResponse?): Builder = Builder().apply {
            taxBracketsCombinationsByState(that?.taxBracketsCombinationsByState)
            averageYieldsByMaxMaturity(that?.averageYieldsByMaxMaturity)
            managementFees(that?.managementFees)
        }
    }

}
