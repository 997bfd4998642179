/*
 * Holds two lists of cumulative composite returns paired with risk scores, one taxable and one
 * non-taxable, which Jackson reads and writes and a nested Builder can assemble. A Builder comes
 * from with(), with(that) or copyToBuilder() and takes lists through setters or vararg add calls.
 * build() checks that neither list is null and then creates the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * With Nulls.AS_EMPTY, a JSON null for either list is read as an empty list, so neither property
 * is null after Jackson deserializes it.
 */
@JsonClassDescription("")
data class CumulativeCompositeReturnsByRiskScore(
        @JsonProperty("taxableReturns")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val taxableReturns: List<CumulativeCompositeReturnsAndRiskScore> = mutableListOf(),
        @JsonProperty("nonTaxableReturns")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val nonTaxableReturns: List<CumulativeCompositeReturnsAndRiskScore> = mutableListOf(),
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null sends null to both setters, which sets both lists to null, so
         * with(null).build() fails on taxableReturns, while with() starts from empty lists and
         * builds.
         */
        @JvmStatic
        fun with(that: CumulativeCompositeReturnsByRiskScore?): Builder =
                Builder()
                        .taxableReturns(that?.taxableReturns)
                        .nonTaxableReturns(that?.nonTaxableReturns)
    }

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Both lists start empty, so add calls work on a fresh builder; after a setter is given
        // null the list is null, add calls skip it through the safe call, and build() throws.
        private var taxableReturns: MutableList<CumulativeCompositeReturnsAndRiskScore>? = mutableListOf()
        private var nonTaxableReturns: MutableList<CumulativeCompositeReturnsAndRiskScore>? = mutableListOf()

        fun taxableReturns(taxableReturns: List<CumulativeCompositeReturnsAndRiskScore>?): Builder = apply {
            // toMutableList copies the caller's list, so later changes to that list do not reach
            // the builder.
            this.taxableReturns = taxableReturns?.toMutableList()
        }

        fun addTaxableReturns(vararg taxableReturns: CumulativeCompositeReturnsAndRiskScore): Builder = apply {
            this.taxableReturns?.addAll(taxableReturns.toList())
        }

        fun nonTaxableReturns(nonTaxableReturns: List<CumulativeCompositeReturnsAndRiskScore>?): Builder = apply {
            this.nonTaxableReturns = nonTaxableReturns?.toMutableList()
        }

        fun addNonTaxableReturns(vararg nonTaxableReturns: CumulativeCompositeReturnsAndRiskScore): Builder = apply {
            this.nonTaxableReturns?.addAll(nonTaxableReturns.toList())
        }

        private fun validate() {
            require(this.taxableReturns != null) { "CumulativeCompositeReturnsByRiskScore: Required property taxableReturns is null" }
            require(this.nonTaxableReturns != null) { "CumulativeCompositeReturnsByRiskScore: Required property nonTaxableReturns is null" }
        }

        // The built object holds this builder's own list, not a copy, so add calls made on this
        // builder after build() also appear in that object's lists.
        fun build(): CumulativeCompositeReturnsByRiskScore {
            validate()

            return CumulativeCompositeReturnsByRiskScore(
                    taxableReturns = this.taxableReturns!!,
                    nonTaxableReturns = this.nonTaxableReturns!!
            )
        }

        // Runs the same validation and construction as build().
        fun buildForTesting(): CumulativeCompositeReturnsByRiskScore {
            validate()

            return CumulativeCompositeReturnsByRiskScore(
                    taxableReturns = this.taxableReturns!!,
                    nonTaxableReturns = this.nonTaxableReturns!!
            )
        }
    }
}
