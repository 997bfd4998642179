/*
 * Describes one bond ladder holding as an immutable data class that Jackson maps to and from JSON
 * by the property names given in each annotation. Every property is nullable and defaults to null,
 * so any subset of fields can be read or built. A nested Builder holds the same fifteen values as
 * mutable fields. The companion's with functions create a Builder, either empty or pre-filled from
 * an existing holding. build then copies the Builder's fields into a new instance. Because it is a
 * data class, equality, hashCode and copy compare or carry all fifteen properties by value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Because every constructor parameter has a null default, a JSON document that omits a property
 * leaves that property null rather than failing. Two holdings with the same values in all fields,
 * nulls included, are equal.
 */
@JsonClassDescription("")
data class BondLadderHolding constructor(
    @JsonProperty("accountId") val accountId: String? = null,
    @JsonProperty("cusip") val cusip: String? = null,
    @JsonProperty("couponRate") val couponRate: BigDecimal? = null,
    @JsonProperty("displayName") val displayName: String? = null,
    @JsonProperty("faceValue") val faceValue: BigDecimal? = null,
    @JsonProperty("grossYieldToMaturity") val grossYieldToMaturity: BigDecimal? = null,
    @JsonProperty("instrumentId") val instrumentId: Long? = null,
    @JsonProperty("marketValue") val marketValue: BigDecimal? = null,
    @JsonProperty("maturityDate") val maturityDate: LocalDate? = null,
    @JsonProperty("nextCouponDate") val nextCouponDate: LocalDate? = null,
    @JsonProperty("shareCount") val shareCount: BigDecimal? = null,
    @JsonProperty("yieldToMaturity") val yieldToMaturity: BigDecimal? = null,
    @JsonProperty("yieldToMaturityAfterFee") val yieldToMaturityAfterFee: AbstractYieldToMaturity? = null,
    @JsonProperty("yieldAtPurchase") val yieldAtPurchase: BigDecimal? = null,
    @JsonProperty("interestBreakdown") val interestBreakdown: AbstractBondLadderHoldingInterestBreakdown? = null
) {
    /**
     * Starts with all fields null. Each setter writes one field and returns this same Builder, so
     * calls can be chained in any order. When a setter is called more than once, the last call
     * wins.
     */
    class Builder {
        private var accountId: String? = null
        private var cusip: String? = null
        private var couponRate: BigDecimal? = null
        private var displayName: String? = null
        private var faceValue: BigDecimal? = null
        private var grossYieldToMaturity: BigDecimal? = null
        private var instrumentId: Long? = null
        private var marketValue: BigDecimal? = null
        private var maturityDate: LocalDate? = null
        private var nextCouponDate: LocalDate? = null
        private var shareCount: BigDecimal? = null
        private var yieldToMaturity: BigDecimal? = null
        private var yieldToMaturityAfterFee: AbstractYieldToMaturity? = null
        private var yieldAtPurchase: BigDecimal? = null
        private var interestBreakdown: AbstractBondLadderHoldingInterestBreakdown? = null

        /**
         * Passing null is accepted and clears any value set earlier, for example
         * accountId("A").accountId(null) builds with a null accountId.
         */
        fun accountId(accountId: String?): Builder = apply {
            this.accountId = accountId
        }

        fun cusip(cusip: String?): Builder = apply {
            this.cusip = cusip
        }

        fun couponRate(couponRate: BigDecimal?): Builder = apply {
            this.couponRate = couponRate
        }

        fun displayName(displayName: String?): Builder = apply {
            this.displayName = displayName
        }

        fun faceValue(faceValue: BigDecimal?): Builder = apply {
            this.faceValue = faceValue
        }

        fun grossYieldToMaturity(grossYieldToMaturity: BigDecimal?): Builder = apply {
            this.grossYieldToMaturity = grossYieldToMaturity
        }

        fun instrumentId(instrumentId: Long?): Builder = apply {
            this.instrumentId = instrumentId
        }

        fun marketValue(marketValue: BigDecimal?): Builder = apply {
            this.marketValue = marketValue
        }

        fun maturityDate(maturityDate: LocalDate?): Builder = apply {
            this.maturityDate = maturityDate
        }

        fun nextCouponDate(nextCouponDate: LocalDate?): Builder = apply {
            this.nextCouponDate = nextCouponDate
        }

        fun shareCount(shareCount: BigDecimal?): Builder = apply {
            this.shareCount = shareCount
        }

        fun yieldToMaturity(yieldToMaturity: BigDecimal?): Builder = apply {
            this.yieldToMaturity = yieldToMaturity
        }

        fun yieldToMaturityAfterFee(yieldToMaturityAfterFee: AbstractYieldToMaturity?): Builder = apply {
            this.yieldToMaturityAfterFee = yieldToMaturityAfterFee
        }

        fun yieldAtPurchase(yieldAtPurchase: BigDecimal?): Builder = apply {
            this.yieldAtPurchase = yieldAtPurchase
        }

        fun interestBreakdown(interestBreakdown: AbstractBondLadderHoldingInterestBreakdown?): Builder = apply {
            this.interestBreakdown = interestBreakdown
        }

        /**
         * Runs validate before construction, then passes each field by name so the order of
         * arguments cannot mix up fields of the same type. The Builder is not reset afterwards, so
         * it can build again. Setter calls made after build do not alter the instance already
         * returned.
         */
        fun build(): BondLadderHolding {
            validate()
            return BondLadderHolding(
                accountId = accountId,
                cusip = cusip,
                couponRate = couponRate,
                displayName = displayName,
                faceValue = faceValue,
                grossYieldToMaturity = grossYieldToMaturity,
                instrumentId = instrumentId,
                marketValue = marketValue,
                maturityDate = maturityDate,
                nextCouponDate = nextCouponDate,
                shareCount = shareCount,
                yieldToMaturity = yieldToMaturity,
                yieldToMaturityAfterFee = yieldToMaturityAfterFee,
                yieldAtPurchase = yieldAtPurchase,
                interestBreakdown = interestBreakdown
            )
        }

        /**
         * apply runs validate and yields this Builder. let then builds from the same Builder
         * fields, so the result matches build for the same inputs.
         */
        fun buildForTesting(): BondLadderHolding = apply {
            validate()
        }.let {
            BondLadderHolding(
                accountId = accountId,
                cusip = cusip,
                couponRate = couponRate,
                displayName = displayName,
                faceValue = faceValue,
                grossYieldToMaturity = grossYieldToMaturity,
                instrumentId = instrumentId,
                marketValue = marketValue,
                maturityDate = maturityDate,
                nextCouponDate = nextCouponDate,
                shareCount = shareCount,
                yieldToMaturity = yieldToMaturity,
                yieldToMaturityAfterFee = yieldToMaturityAfterFee,
                yieldAtPurchase = yieldAtPurchase,
                interestBreakdown = interestBreakdown
            )
        }


        /**
         * Has no checks, so neither build nor buildForTesting ever rejects input. A holding with
         * every field null is built without error.
         */
        private fun validate() {
            // No checks are defined for this model.
        }
    }

    /**
     * Returns a new Builder filled from this holding's current values. Changing that Builder never
     * changes this instance. However, the BigDecimal, LocalDate and nested values are passed as
     * the same references.
     */
    fun copyToBuilder(): Builder = `with`(this)

    companion object {
        // Returns a Builder with every field null, the same state that with(null) produces.
        @JvmStatic fun with() = Builder()

        /**
         * Create new BondLadderHolding.Builder pre-populated with the values from [that].
         */
        @JvmStatic fun `with`(that: BondLadderHolding?) = Builder()
            .accountId(that?.accountId)
            .cusip(that?.cusip)
            .couponRate(that?.couponRate)
            .displayName(that?.displayName)
            .faceValue(that?.faceValue)
            .grossYieldToMaturity(that?.grossYieldToMaturity)
            .instrumentId(that?.instrumentId)
            .marketValue(that?.marketValue)
            .maturityDate(that?.maturityDate)
            .nextCouponDate(that?.nextCouponDate)
            .shareCount(that?.shareCount)
            .yieldToMaturity(that?.yieldToMaturity)
            .yieldToMaturityAfterFee(that?.yieldToMaturityAfterFee)
            .yieldAtPurchase(that?.yieldAtPurchase)
            .interestBreakdown(that?.interestBreakdown)
    }
}
