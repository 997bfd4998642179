/*
 * Holds a list of BondLadderHolding entries and two optional BigDecimal yield averages, mapped to
 * JSON by Jackson. Changes go through Builder: you seed it with copyToBuilder or with(that),
 * adjust it, then call build(). build() checks that holdings is not null before it constructs a
 * new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription
data class MaxMaturityExceededHoldingsSection(
    @JsonProperty(value = "averageYieldToMaturity")
    val averageYieldToMaturity: BigDecimal? = null,
    @JsonProperty(value = "holdings")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val holdings: List<BondLadderHolding> = mutableListOf(),
    @JsonProperty(value = "averageYieldAtPurchase")
    val averageYieldAtPurchase: BigDecimal? = null,
) {
    /**
     * Seeding goes through the setters, so holdings is copied into a new mutable list and later
     * addHoldings calls leave this instance's list unchanged.
     */
    fun copyToBuilder(): Builder = Builder().also {
        it.averageYieldToMaturity(this.averageYieldToMaturity)
        it.holdings(this.holdings)
        it.averageYieldAtPurchase(this.averageYieldAtPurchase)
    }

    class Builder() {
        private var averageYieldToMaturity: BigDecimal? = null

        /**
         * Starts as an empty list, so build() succeeds when no holdings are set; it becomes null
         * only through holdings(null).
         */
        private var holdings: MutableList<BondLadderHolding>? = mutableListOf()

        private var averageYieldAtPurchase: BigDecimal? = null

        fun averageYieldToMaturity(averageYieldToMaturity: BigDecimal?) = apply {
            this.averageYieldToMaturity = averageYieldToMaturity
        }

        fun holdings(holdings: List<BondLadderHolding>?) = apply {
            this.holdings = holdings?.toMutableList()
        }

        fun addHoldings(vararg holdings: BondLadderHolding) = apply {
            // Appends to the current list; when it is null the safe call skips the add, so
            // holdings(null).addHoldings(h).build() still throws.
            this.holdings?.addAll(holdings.toList())
        }

        fun averageYieldAtPurchase(averageYieldAtPurchase: BigDecimal?) = apply {
            this.averageYieldAtPurchase = averageYieldAtPurchase
        }

        private fun validate() {
            // Throws IllegalArgumentException with this message when holdings is null.
            require(holdings != null) {
                "MaxMaturityExceededHoldingsSection: Required property holdings is null"
            }
        }

        fun build(): MaxMaturityExceededHoldingsSection {
            validate()
            return MaxMaturityExceededHoldingsSection(
                averageYieldToMaturity = averageYieldToMaturity,
                holdings = holdings!!,
                averageYieldAtPurchase = averageYieldAtPurchase
            )
        }

        fun buildForTesting(): MaxMaturityExceededHoldingsSection {
            validate()
            return MaxMaturityExceededHoldingsSection(
                averageYieldToMaturity = averageYieldToMaturity,
                holdings = holdings!!,
                averageYieldAtPurchase = averageYieldAtPurchase
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: MaxMaturityExceededHoldingsSection?): Builder = Builder().also {
            it.averageYieldToMaturity(that?.averageYieldToMaturity)
            it.holdings(that?.holdings)
            it.averageYieldAtPurchase(that?.averageYieldAtPurchase)
        }
    }
}
