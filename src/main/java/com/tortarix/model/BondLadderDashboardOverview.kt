/*
 * Holds everything the bond ladder dashboard needs in one immutable value, read from and written
 * to JSON by Jackson under the property names in the annotations. A null or missing
 * holdingRungGroups or holdings becomes an empty list during deserialization because of
 * Nulls.AS_EMPTY, and the constructor defaults do the same when callers omit them. In code,
 * instances are usually made through the nested Builder, either blank via with() or seeded from an
 * existing value via with(that) or copyToBuilder(). The setters are chained, and build() then
 * checks the three required properties before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * This is the model of the object holding all the data needed to render the bond ladder
 * dashboard.
 */
@JsonClassDescription("")
data class BondLadderDashboardOverview(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("averageYieldToMaturity")
        val averageYieldToMaturity: BigDecimal? = null,
        @JsonProperty("cashBalance")
        val cashBalance: BigDecimal? = null,
        @JsonProperty("holdingRungGroups")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val holdingRungGroups: List<BondLadderHoldingRungGroup> = mutableListOf(),
        @JsonProperty("holdings")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val holdings: List<BondLadderHolding> = mutableListOf(),
        @JsonProperty("feeWavierNotice")
        val feeWavierNotice: BondLadderFeeWavierNotice? = null,
        @JsonProperty("preinvestedView")
        val preinvestedView: BondLadderPreinvestedView? = null,
        @JsonProperty("principal")
        val principal: BigDecimal? = null,
        @JsonProperty("principalAndInterestValues")
        val principalAndInterestValues: BondLadderPrincipalAndInterestValues? = null,
        @JsonProperty("maxMaturityExceededHoldingsSection")
        val maxMaturityExceededHoldingsSection: MaxMaturityExceededHoldingsSection? = null,
        @JsonProperty("averageYieldAtPurchase")
        val averageYieldAtPurchase: BigDecimal? = null,
        @JsonProperty("marketValueBreakdown")
        val marketValueBreakdown: BondLadderMarketValueBreakdown? = null,
        @JsonProperty("taxEquivalentYieldInfo")
        val taxEquivalentYieldInfo: TaxEquivalentYieldInfoForFundedAccount? = null
) {
    // Seeds a builder from this value, so callers can change a few fields and build a modified
    // copy; the lists are copied into new mutable lists, so add calls on the builder leave this
    // object's lists unchanged.
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        // Starts with empty lists and no accountId, so build() fails until accountId is set.
        @JvmStatic fun with(): Builder = Builder()
        // Passing null forwards null to every setter, including the two list setters, so
        // holdingRungGroups and holdings must be set again to non-null lists before build() can
        // succeed.
        @JvmStatic
        fun with(that: BondLadderDashboardOverview?): Builder = Builder()
                .accountId(that?.accountId)
                .averageYieldToMaturity(that?.averageYieldToMaturity)
                .cashBalance(that?.cashBalance)
                .holdingRungGroups(that?.holdingRungGroups)
                .holdings(that?.holdings)
                .feeWavierNotice(that?.feeWavierNotice)
                .preinvestedView(that?.preinvestedView)
                .principal(that?.principal)
                .principalAndInterestValues(that?.principalAndInterestValues)
                .maxMaturityExceededHoldingsSection(that?.maxMaturityExceededHoldingsSection)
                .averageYieldAtPurchase(that?.averageYieldAtPurchase)
                .marketValueBreakdown(that?.marketValueBreakdown)
                .taxEquivalentYieldInfo(that?.taxEquivalentYieldInfo)
    }

    // Collects property values in mutable fields and turns them into a BondLadderDashboardOverview
    // only when build() or buildForTesting() is called.
    class Builder {
        /**
         * Nullable here even though the model requires it, so with(null) and partial setup work;
         * the null is rejected only in validate().
         */
        private var accountId: String? = null
        private var averageYieldToMaturity: BigDecimal? = null
        private var cashBalance: BigDecimal? = null
        /**
         * Starts as an empty list, so building without touching the rung groups yields an empty
         * list rather than a validation failure.
         */
        private var holdingRungGroups: MutableList<BondLadderHoldingRungGroup>? = mutableListOf()
        private var holdings: MutableList<BondLadderHolding>? = mutableListOf()
        private var feeWavierNotice: BondLadderFeeWavierNotice? = null
        private var preinvestedView: BondLadderPreinvestedView? = null
        private var principal: BigDecimal? = null
        private var principalAndInterestValues: BondLadderPrincipalAndInterestValues? = null
        private var maxMaturityExceededHoldingsSection: MaxMaturityExceededHoldingsSection? = null
        private var averageYieldAtPurchase: BigDecimal? = null
        private var marketValueBreakdown: BondLadderMarketValueBreakdown? = null
        private var taxEquivalentYieldInfo: TaxEquivalentYieldInfoForFundedAccount? = null

        /**
         * Every setter returns this builder through apply, which lets calls be chained in any
         * order before build().
         */
        fun accountId(accountId: String?) = apply { this.accountId = accountId }

        fun averageYieldToMaturity(averageYieldToMaturity: BigDecimal?) = apply { this.averageYieldToMaturity = averageYieldToMaturity }

        fun cashBalance(cashBalance: BigDecimal?) = apply { this.cashBalance = cashBalance }

        /**
         * Stores a copy of the given list, not the caller's instance, so later changes to the
         * caller's list do not reach the builder; null clears the field and makes validate() fail.
         */
        fun holdingRungGroups(holdingRungGroups: List<BondLadderHoldingRungGroup>?) = apply { this.holdingRungGroups = holdingRungGroups?.toMutableList() }

        /**
         * Appends to the current list; when the list was set to null, the safe call skips the add
         * without error. For example, holdingRungGroups(null).addHoldingRungGroups(g) leaves the
         * field null, and build() then throws.
         */
        fun addHoldingRungGroups(vararg holdingRungGroups: BondLadderHoldingRungGroup) = apply { this.holdingRungGroups?.addAll(holdingRungGroups.toList()) }

        fun holdings(holdings: List<BondLadderHolding>?) = apply { this.holdings = holdings?.toMutableList() }

        /**
         * Same append rule as addHoldingRungGroups: entries go after existing ones, and nothing is
         * added while the field is null.
         */
        fun addHoldings(vararg holdings: BondLadderHolding) = apply { this.holdings?.addAll(holdings.toList()) }

        fun feeWavierNotice(feeWavierNotice: BondLadderFeeWavierNotice?) = apply { this.feeWavierNotice = feeWavierNotice }

        fun preinvestedView(preinvestedView: BondLadderPreinvestedView?) = apply { this.preinvestedView = preinvestedView }

        fun principal(principal: BigDecimal?) = apply { this.principal = principal }

        fun principalAndInterestValues(principalAndInterestValues: BondLadderPrincipalAndInterestValues?) = apply { this.principalAndInterestValues = principalAndInterestValues }

        fun maxMaturityExceededHoldingsSection(maxMaturityExceededHoldingsSection: MaxMaturityExceededHoldingsSection?) = apply { this.maxMaturityExceededHoldingsSection = maxMaturityExceededHoldingsSection }

        fun averageYieldAtPurchase(averageYieldAtPurchase: BigDecimal?) = apply { this.averageYieldAtPurchase = averageYieldAtPurchase }

        fun marketValueBreakdown(marketValueBreakdown: BondLadderMarketValueBreakdown?) = apply { this.marketValueBreakdown = marketValueBreakdown }

        fun taxEquivalentYieldInfo(taxEquivalentYieldInfo: TaxEquivalentYieldInfoForFundedAccount?) = apply { this.taxEquivalentYieldInfo = taxEquivalentYieldInfo }

        /**
         * Checks only accountId and the two lists; require throws IllegalArgumentException with
         * the given message, and this happens before the !! casts in build() are reached.
         */
        private fun validate() {
            require(accountId != null) { "BondLadderDashboardOverview: Required property accountId is null" }
            require(holdingRungGroups != null) { "BondLadderDashboardOverview: Required property holdingRungGroups is null" }
            require(holdings != null) { "BondLadderDashboardOverview: Required property holdings is null" }
        }

        /**
         * The built object receives the builder's own list instances, so add calls made on this
         * builder after building also change the lists of that object.
         */
        fun build(): BondLadderDashboardOverview {
            validate()
            return BondLadderDashboardOverview(
                    accountId!!,
                    averageYieldToMaturity,
                    cashBalance,
                    holdingRungGroups!!,
                    holdings!!,
                    feeWavierNotice,
                    preinvestedView,
                    principal,
                    principalAndInterestValues,
                    maxMaturityExceededHoldingsSection,
                    averageYieldAtPurchase,
                    marketValueBreakdown,
                    taxEquivalentYieldInfo
            )
        }

        /**
         * Runs the same validation and passes the same arguments as build(), so both methods
         * return equal objects for the same builder state.
         */
        fun buildForTesting(): BondLadderDashboardOverview {
            validate()
            return BondLadderDashboardOverview(
                    accountId!!,
                    averageYieldToMaturity,
                    cashBalance,
                    holdingRungGroups!!,
                    holdings!!,
                    feeWavierNotice,
                    preinvestedView,
                    principal,
                    principalAndInterestValues,
                    maxMaturityExceededHoldingsSection,
                    averageYieldAtPurchase,
                    marketValueBreakdown,
                    taxEquivalentYieldInfo
            )
        }

    }
}
