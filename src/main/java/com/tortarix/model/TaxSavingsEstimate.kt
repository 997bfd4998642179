/*
 * An immutable yearly tax-savings and returns summary that Jackson reads from JSON, with a fluent
 * builder for creating or modifying instances. Jackson maps each JSON key to the constructor
 * parameter of the same name, and the four tooltip lists become empty rather than null when the
 * JSON has null for them. For code-built instances, callers get a Builder from `with()`,
 * `with(existing)` or `copyToBuilder()`, chain setters, then call `build()`. `build()` runs
 * `validate()` before constructing the data class, so missing required values fail with a named
 * message instead of a bare null error.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * The first nine properties are non-null with no default, so they are required, while the rest
 * have defaults. `Builder.validate` mirrors this split and also requires the four tooltip lists to
 * be non-null.
 */
@JsonClassDescription("")
data class TaxSavingsEstimate(
    @JsonProperty("year")
    val year: Int,
    @JsonProperty("realizedShortTermLoss")
    val realizedShortTermLoss: java.math.BigDecimal,
    @JsonProperty("realizedLongTermLoss")
    val realizedLongTermLoss: java.math.BigDecimal,
    @JsonProperty("realizedLoss")
    val realizedLoss: java.math.BigDecimal,
    @JsonProperty("realizedShortTermGain")
    val realizedShortTermGain: java.math.BigDecimal,
    @JsonProperty("realizedLongTermGain")
    val realizedLongTermGain: java.math.BigDecimal,
    @JsonProperty("realizedGain")
    val realizedGain: java.math.BigDecimal,
    @JsonProperty("savingsEstimate")
    val savingsEstimate: java.math.BigDecimal,
    @JsonProperty("feesPaid")
    val feesPaid: java.math.BigDecimal,
    @JsonProperty("taxSavingsTooltip")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val taxSavingsTooltip: List<TaxSavingsTooltipSection> = mutableListOf(),
    @JsonProperty("timeWeightedReturn")
    val timeWeightedReturn: java.math.BigDecimal? = null,
    @JsonProperty("moneyWeightedReturn")
    val moneyWeightedReturn: java.math.BigDecimal? = null,
    @JsonProperty("dividendsEarned")
    val dividendsEarned: java.math.BigDecimal? = null,
    @JsonProperty("returnsTooltip")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val returnsTooltip: List<TaxSavingsTooltipSection> = mutableListOf(),
    @JsonProperty("dividendsEarnedTooltip")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val dividendsEarnedTooltip: List<TaxSavingsTooltipSection> = mutableListOf(),
    @JsonProperty("insertTaxSavingsTooltipTableAfterSectionIndex")
    val insertTaxSavingsTooltipTableAfterSectionIndex: Int? = null,
    @JsonProperty("pendingDividendsTooltip")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val pendingDividendsTooltip: List<TaxSavingsTooltipSection> = mutableListOf(),
    @JsonProperty("pendingDividends")
    val pendingDividends: java.math.BigDecimal? = null,
    @JsonProperty("pendingDividendsExpectation")
    val pendingDividendsExpectation: String? = null,
    @JsonProperty("totalDividendsWithPending")
    val totalDividendsWithPending: java.math.BigDecimal? = null,
    @JsonProperty("balanceDetails")
    val balanceDetails: InvestmentAccountBalanceDetails? = null,
    @JsonProperty("shouldShowBondPortfolioInterestDecJanSpecialCaseNotice")
    val shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean? = null,
    @JsonProperty("dividendTaxesSaved")
    val dividendTaxesSaved: java.math.BigDecimal? = null,
    @JsonProperty("marginalStateTax")
    val marginalStateTax: java.math.BigDecimal? = null,
    @JsonProperty("treasuryEtfDividendsEarned")
    val treasuryEtfDividendsEarned: java.math.BigDecimal? = null,
) {
    // Delegates to `with(this)`, which passes every property through the builder setters. The
    // tooltip lists are copied into new mutable lists, so adding sections through the builder
    // leaves this instance unchanged.
    fun copyToBuilder(): Builder = with(this)

    // Every field is nullable so that a partly filled builder can exist between setter calls, and
    // `build` checks completeness only at the end. Scalars start as null, and each tooltip list
    // starts as an empty mutable list.
    class Builder {
        private var year: Int? = null
        private var realizedShortTermLoss: java.math.BigDecimal? = null
        private var realizedLongTermLoss: java.math.BigDecimal? = null
        private var realizedLoss: java.math.BigDecimal? = null
        private var realizedShortTermGain: java.math.BigDecimal? = null
        private var realizedLongTermGain: java.math.BigDecimal? = null
        private var realizedGain: java.math.BigDecimal? = null
        private var savingsEstimate: java.math.BigDecimal? = null
        private var feesPaid: java.math.BigDecimal? = null
        // Starting with an empty list lets `addTaxSavingsTooltip` append on a fresh builder
        // without first calling the list setter. The same holds for the other three tooltip lists.
        private var taxSavingsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
        private var timeWeightedReturn: java.math.BigDecimal? = null
        private var moneyWeightedReturn: java.math.BigDecimal? = null
        private var dividendsEarned: java.math.BigDecimal? = null
        private var returnsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
        private var dividendsEarnedTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
        private var insertTaxSavingsTooltipTableAfterSectionIndex: Int? = null
        private var pendingDividendsTooltip: MutableList<TaxSavingsTooltipSection>? = mutableListOf()
        private var pendingDividends: java.math.BigDecimal? = null
        private var pendingDividendsExpectation: String? = null
        private var totalDividendsWithPending: java.math.BigDecimal? = null
        private var balanceDetails: InvestmentAccountBalanceDetails? = null
        private var shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean? = null
        private var dividendTaxesSaved: java.math.BigDecimal? = null
        private var marginalStateTax: java.math.BigDecimal? = null
        private var treasuryEtfDividendsEarned: java.math.BigDecimal? = null

        // Each setter stores its argument and returns the same builder through `apply`, so calls
        // can be chained. Passing null clears the value, and for required properties that makes
        // `build` fail.
        fun year(year: Int?) = apply { this.year = year }

        fun realizedShortTermLoss(realizedShortTermLoss: java.math.BigDecimal?) =
            apply { this.realizedShortTermLoss = realizedShortTermLoss }

        fun realizedLongTermLoss(realizedLongTermLoss: java.math.BigDecimal?) =
            apply { this.realizedLongTermLoss = realizedLongTermLoss }

        fun realizedLoss(realizedLoss: java.math.BigDecimal?) = apply { this.realizedLoss = realizedLoss }

        fun realizedShortTermGain(realizedShortTermGain: java.math.BigDecimal?) =
            apply { this.realizedShortTermGain = realizedShortTermGain }

        fun realizedLongTermGain(realizedLongTermGain: java.math.BigDecimal?) =
            apply { this.realizedLongTermGain = realizedLongTermGain }

        fun realizedGain(realizedGain: java.math.BigDecimal?) = apply { this.realizedGain = realizedGain }

        fun savingsEstimate(savingsEstimate: java.math.BigDecimal?) = apply { this.savingsEstimate = savingsEstimate }

        fun feesPaid(feesPaid: java.math.BigDecimal?) = apply { this.feesPaid = feesPaid }

        // The argument is copied with `toMutableList`, so later changes to the caller's list do
        // not reach the builder. A null argument stores null, and after that
        // `addTaxSavingsTooltip` does nothing and `build` rejects the missing list.
        fun taxSavingsTooltip(taxSavingsTooltip: List<TaxSavingsTooltipSection>?) =
            apply { this.taxSavingsTooltip = taxSavingsTooltip?.toMutableList() }

        // Sections are appended after any existing ones, in argument order. For example, a list
        // holding [A] followed by `add(B, C)` gives [A, B, C]. The safe call means nothing is
        // added while the list is null.
        fun addTaxSavingsTooltip(vararg taxSavingsTooltip: TaxSavingsTooltipSection) =
            apply { this.taxSavingsTooltip?.addAll(taxSavingsTooltip.toList()) }

        fun timeWeightedReturn(timeWeightedReturn: java.math.BigDecimal?) =
            apply { this.timeWeightedReturn = timeWeightedReturn }

        fun moneyWeightedReturn(moneyWeightedReturn: java.math.BigDecimal?) =
            apply { this.moneyWeightedReturn = moneyWeightedReturn }

        fun dividendsEarned(dividendsEarned: java.math.BigDecimal?) = apply { this.dividendsEarned = dividendsEarned }

        fun returnsTooltip(returnsTooltip: List<TaxSavingsTooltipSection>?) =
            apply { this.returnsTooltip = returnsTooltip?.toMutableList() }

        // Behaves like `addTaxSavingsTooltip`, but on the returns list, including doing nothing
        // when that list has been set to null.
        fun addReturnsTooltip(vararg returnsTooltip: TaxSavingsTooltipSection) =
            apply { this.returnsTooltip?.addAll(returnsTooltip.toList()) }

        fun dividendsEarnedTooltip(dividendsEarnedTooltip: List<TaxSavingsTooltipSection>?) =
            apply { this.dividendsEarnedTooltip = dividendsEarnedTooltip?.toMutableList() }

        // Appends to the dividends-earned list in argument order; this does nothing while that
        // list is null.
        fun addDividendsEarnedTooltip(vararg dividendsEarnedTooltip: TaxSavingsTooltipSection) =
            apply { this.dividendsEarnedTooltip?.addAll(dividendsEarnedTooltip.toList()) }

        // The index is stored exactly as given, with no range check against the size of the
        // tax-savings tooltip list.
        fun insertTaxSavingsTooltipTableAfterSectionIndex(insertTaxSavingsTooltipTableAfterSectionIndex: Int?) = apply {
            this.insertTaxSavingsTooltipTableAfterSectionIndex = insertTaxSavingsTooltipTableAfterSectionIndex
        }

        fun pendingDividendsTooltip(pendingDividendsTooltip: List<TaxSavingsTooltipSection>?) =
            apply { this.pendingDividendsTooltip = pendingDividendsTooltip?.toMutableList() }

        // Appends to the pending-dividends list in argument order; this does nothing while that
        // list is null.
        fun addPendingDividendsTooltip(vararg pendingDividendsTooltip: TaxSavingsTooltipSection) =
            apply { this.pendingDividendsTooltip?.addAll(pendingDividendsTooltip.toList()) }

        fun pendingDividends(pendingDividends: java.math.BigDecimal?) =
            apply { this.pendingDividends = pendingDividends }

        fun pendingDividendsExpectation(pendingDividendsExpectation: String?) =
            apply { this.pendingDividendsExpectation = pendingDividendsExpectation }

        fun totalDividendsWithPending(totalDividendsWithPending: java.math.BigDecimal?) =
            apply { this.totalDividendsWithPending = totalDividendsWithPending }

        fun balanceDetails(balanceDetails: InvestmentAccountBalanceDetails?) =
            apply { this.balanceDetails = balanceDetails }

        fun shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(shouldShowBondPortfolioInterestDecJanSpecialCaseNotice: Boolean?) =
            apply { this.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice = shouldShowBondPortfolioInterestDecJanSpecialCaseNotice }

        fun dividendTaxesSaved(dividendTaxesSaved: java.math.BigDecimal?) =
            apply { this.dividendTaxesSaved = dividendTaxesSaved }

        fun marginalStateTax(marginalStateTax: java.math.BigDecimal?) =
            apply { this.marginalStateTax = marginalStateTax }

        fun treasuryEtfDividendsEarned(treasuryEtfDividendsEarned: java.math.BigDecimal?) =
            apply { this.treasuryEtfDividendsEarned = treasuryEtfDividendsEarned }

        // Checks run in declaration order, and `require` throws `IllegalArgumentException` at the
        // first failure, so only the first missing property is reported. For example, a builder
        // with only `year` set fails on `realizedShortTermLoss`. Optional properties are not
        // checked.
        private fun validate() {
            require(year != null) { "TaxSavingsEstimate: Required property year is null" }
            require(
                realizedShortTermLoss != null,
            ) { "TaxSavingsEstimate: Required property realizedShortTermLoss is null" }
            require(
                realizedLongTermLoss != null,
            ) { "TaxSavingsEstimate: Required property realizedLongTermLoss is null" }
            require(realizedLoss != null) { "TaxSavingsEstimate: Required property realizedLoss is null" }
            require(
                realizedShortTermGain != null,
            ) { "TaxSavingsEstimate: Required property realizedShortTermGain is null" }
            require(
                realizedLongTermGain != null,
            ) { "TaxSavingsEstimate: Required property realizedLongTermGain is null" }
            require(realizedGain != null) { "TaxSavingsEstimate: Required property realizedGain is null" }
            require(savingsEstimate != null) { "TaxSavingsEstimate: Required property savingsEstimate is null" }
            require(feesPaid != null) { "TaxSavingsEstimate: Required property feesPaid is null" }
            // The tooltip lists are non-null on a fresh builder, so these checks fail only after a
            // setter received null. `with(null)` is one such case, because it passes null to every
            // list setter.
            requireNotNull(taxSavingsTooltip) { "TaxSavingsEstimate: Required property taxSavingsTooltip is null" }
            requireNotNull(returnsTooltip) { "TaxSavingsEstimate: Required property returnsTooltip is null" }
            requireNotNull(
                dividendsEarnedTooltip,
            ) { "TaxSavingsEstimate: Required property dividendsEarnedTooltip is null" }
            requireNotNull(
                pendingDividendsTooltip,
            ) { "TaxSavingsEstimate: Required property pendingDividendsTooltip is null" }
        }

        // Because `validate` runs first, none of the `!!` below can throw a null-pointer error.
        // The optional properties pass through as they are, possibly null.
        fun build(): TaxSavingsEstimate {
            validate()
            // The new instance receives the builder's own list objects, not copies. Calling an
            // `add...` method on this builder after `build` therefore also changes the lists held
            // by the built instance.
            return TaxSavingsEstimate(
                year = year!!,
                realizedShortTermLoss = realizedShortTermLoss!!,
                realizedLongTermLoss = realizedLongTermLoss!!,
                realizedLoss = realizedLoss!!,
                realizedShortTermGain = realizedShortTermGain!!,
                realizedLongTermGain = realizedLongTermGain!!,
                realizedGain = realizedGain!!,
                savingsEstimate = savingsEstimate!!,
                feesPaid = feesPaid!!,
                taxSavingsTooltip = taxSavingsTooltip!!,
                timeWeightedReturn = timeWeightedReturn,
                moneyWeightedReturn = moneyWeightedReturn,
                dividendsEarned = dividendsEarned,
                returnsTooltip = returnsTooltip!!,
                dividendsEarnedTooltip = dividendsEarnedTooltip!!,
                insertTaxSavingsTooltipTableAfterSectionIndex = insertTaxSavingsTooltipTableAfterSectionIndex,
                pendingDividendsTooltip = pendingDividendsTooltip!!,
                pendingDividends = pendingDividends,
                pendingDividendsExpectation = pendingDividendsExpectation,
                totalDividendsWithPending = totalDividendsWithPending,
                balanceDetails = balanceDetails,
                shouldShowBondPortfolioInterestDecJanSpecialCaseNotice = shouldShowBondPortfolioInterestDecJanSpecialCaseNotice,
                dividendTaxesSaved = dividendTaxesSaved,
                marginalStateTax = marginalStateTax,
                treasuryEtfDividendsEarned = treasuryEtfDividendsEarned,
            )
        }

        // Returns exactly what `build` returns, with the same validation.
        fun buildForTesting(): TaxSavingsEstimate = build()
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies each property through its setter, so the lists are copied as described for the
         * setters. When `that` is null, every property, including each tooltip list, becomes null.
         * Such a builder then needs the nine required values set and all four lists reset before
         * `build` succeeds.
         */
        @JvmStatic
        fun with(that: TaxSavingsEstimate?): Builder = with().apply {
            year(that?.year)
            realizedShortTermLoss(that?.realizedShortTermLoss)
            realizedLongTermLoss(that?.realizedLongTermLoss)
            realizedLoss(that?.realizedLoss)
            realizedShortTermGain(that?.realizedShortTermGain)
            realizedLongTermGain(that?.realizedLongTermGain)
            realizedGain(that?.realizedGain)
            savingsEstimate(that?.savingsEstimate)
            feesPaid(that?.feesPaid)
            // The setter copies this list, so the builder and `that` do not share it, unlike the
            // instance that `build` returns.
            taxSavingsTooltip(that?.taxSavingsTooltip)
            timeWeightedReturn(that?.timeWeightedReturn)
            moneyWeightedReturn(that?.moneyWeightedReturn)
            dividendsEarned(that?.dividendsEarned)
            returnsTooltip(that?.returnsTooltip)
            dividendsEarnedTooltip(that?.dividendsEarnedTooltip)
            insertTaxSavingsTooltipTableAfterSectionIndex(that?.insertTaxSavingsTooltipTableAfterSectionIndex)
            pendingDividendsTooltip(that?.pendingDividendsTooltip)
            pendingDividends(that?.pendingDividends)
            pendingDividendsExpectation(that?.pendingDividendsExpectation)
            totalDividendsWithPending(that?.totalDividendsWithPending)
            balanceDetails(that?.balanceDetails)
            shouldShowBondPortfolioInterestDecJanSpecialCaseNotice(that?.shouldShowBondPortfolioInterestDecJanSpecialCaseNotice)
            dividendTaxesSaved(that?.dividendTaxesSaved)
            marginalStateTax(that?.marginalStateTax)
            treasuryEtfDividendsEarned(that?.treasuryEtfDividendsEarned)
        }
    }
}
