/*
 * Holds account-wide totals (total, available, pending and target amounts with their display
 * strings) plus a list of breakdown metrics, and Jackson maps it to and from JSON by the listed
 * property names. A mutable Builder collects fields one setter at a time. Its build checks that
 * totalValue, formattedTotalValue and breakdown are non-null before creating the immutable data
 * class. copyToBuilder and the companion's with(that) pre-fill a Builder from an existing
 * instance, so a caller can change a few fields and rebuild. On the JSON side, an explicit null
 * for breakdown becomes an empty list because of Nulls.AS_EMPTY.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * The account value summary includes totals for all categories displayed on the Spending Categories
 * landing page.
 */
@JsonClassDescription("")
data class AccountValueSummary(
    /**
     * The total value of all categories, including spending and excluded categories.
     */
    @JsonProperty("totalValue") val totalValue: BigDecimal,
    /**
     * A formatted String representation of totalValue
     */
    @JsonProperty("formattedTotalValue") val formattedTotalValue: String,
    /**
     * The total current value of all Spending categories.
     */
    @JsonProperty("availableValue") val availableValue: BigDecimal? = null,
    /**
     * A formatted String representation of availableValue
     */
    @JsonProperty("formattedAvailableValue") val formattedAvailableValue: String? = null,
    /**
     * The total value of pending transactions that will impact availableValue.
     */
    @JsonProperty("pendingValue") val pendingValue: BigDecimal? = null,
    /**
     * A formatted String representation of pendingValue
     */
    @JsonProperty("formattedPendingValue") val formattedPendingValue: String? = null,
    /**
     * A breakdown of how the total spending value is split between checking/credit cards/etc, as well as
     * how much is allocated to each spending category
     */
    @JsonProperty("breakdown")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val breakdown: List<AccountValueSummaryMetric> = ArrayList(),
    @JsonProperty("formattedSpendingCategoryBalance") val formattedSpendingCategoryBalance: String? = null,
    @JsonProperty("formattedTotalCategoriesBalance") val formattedTotalCategoriesBalance: String? = null,
    @JsonProperty("targetValue") val targetValue: BigDecimal? = null
) {

    /**
     * Returns a Builder pre-filled with every field of this instance, so building it unchanged
     * yields an equal object, since data class equality compares all constructor properties. The
     * builder gets its own copy of breakdown, so addBreakdown on it leaves this instance's list as
     * it is.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Each setter returns this same builder through apply, so calls chain. Setters take nullable
     * values so that with(that) can pass null straight through, and null checks wait until
     * validate.
     */
    class Builder {
        private var totalValue: BigDecimal? = null
        private var formattedTotalValue: String? = null
        private var availableValue: BigDecimal? = null
        private var formattedAvailableValue: String? = null
        private var pendingValue: BigDecimal? = null
        private var formattedPendingValue: String? = null
        // Starts as an empty list, so a builder from with() can build without ever setting
        // breakdown and gets an empty list. It turns null only when breakdown(null) is called, as
        // with(null) does, and build then fails until a non-null list is set.
        private var breakdown: MutableList<AccountValueSummaryMetric>? = ArrayList()
        private var formattedSpendingCategoryBalance: String? = null
        private var formattedTotalCategoriesBalance: String? = null
        private var targetValue: BigDecimal? = null

        fun totalValue(totalValue: BigDecimal?) = apply { this.totalValue = totalValue }
        fun formattedTotalValue(formattedTotalValue: String?) = apply { this.formattedTotalValue = formattedTotalValue }
        fun availableValue(availableValue: BigDecimal?) = apply { this.availableValue = availableValue }
        fun formattedAvailableValue(formattedAvailableValue: String?) =
            apply { this.formattedAvailableValue = formattedAvailableValue }

        fun pendingValue(pendingValue: BigDecimal?) = apply { this.pendingValue = pendingValue }
        fun formattedPendingValue(formattedPendingValue: String?) =
            apply { this.formattedPendingValue = formattedPendingValue }

        // Stores a new mutable copy, so later addBreakdown calls never change the caller's list;
        // passing null clears it to null.
        fun breakdown(breakdown: List<AccountValueSummaryMetric>?) =
            apply { this.breakdown = breakdown?.toMutableList() }

        // Appends the arguments in order after any existing entries. When breakdown is null, the
        // safe call skips the add without error, so with(null).addBreakdown(m) still leaves
        // breakdown null and build throws.
        fun addBreakdown(vararg breakdown: AccountValueSummaryMetric) =
            apply { this.breakdown?.addAll(breakdown.toList()) }

        fun formattedSpendingCategoryBalance(formattedSpendingCategoryBalance: String?) =
            apply { this.formattedSpendingCategoryBalance = formattedSpendingCategoryBalance }

        fun formattedTotalCategoriesBalance(formattedTotalCategoriesBalance: String?) =
            apply { this.formattedTotalCategoriesBalance = formattedTotalCategoriesBalance }

        fun targetValue(targetValue: BigDecimal?) = apply { this.targetValue = targetValue }

        // require throws IllegalArgumentException on the first missing field, checked in the order
        // totalValue, formattedTotalValue, breakdown. The optional fields are not checked.
        private fun validate() {
            require(totalValue != null) { "AccountValueSummary: Required property totalValue is null" }
            require(formattedTotalValue != null) { "AccountValueSummary: Required property formattedTotalValue is null" }
            require(breakdown != null) { "AccountValueSummary: Required property breakdown is null" }
        }

        // validate runs first and let only puts it before the constructor call, so the !!
        // assertions below cannot throw once validate has returned.
        fun build(): AccountValueSummary =
            validate().let {
                AccountValueSummary(
                    totalValue = totalValue!!,
                    formattedTotalValue = formattedTotalValue!!,
                    availableValue = availableValue,
                    formattedAvailableValue = formattedAvailableValue,
                    pendingValue = pendingValue,
                    formattedPendingValue = formattedPendingValue,
                    breakdown = breakdown!!,
                    formattedSpendingCategoryBalance = formattedSpendingCategoryBalance,
                    formattedTotalCategoriesBalance = formattedTotalCategoriesBalance,
                    targetValue = targetValue
                )
            }

        // Does the same validation and construction as build.
        fun buildForTesting(): AccountValueSummary =
            validate().let {
                AccountValueSummary(
                    totalValue = totalValue!!,
                    formattedTotalValue = formattedTotalValue!!,
                    availableValue = availableValue,
                    formattedAvailableValue = formattedAvailableValue,
                    pendingValue = pendingValue,
                    formattedPendingValue = formattedPendingValue,
                    breakdown = breakdown!!,
                    formattedSpendingCategoryBalance = formattedSpendingCategoryBalance,
                    formattedTotalCategoriesBalance = formattedTotalCategoriesBalance,
                    targetValue = targetValue
                )
            }
    }

    companion object {

        /**
         * Returns an empty builder, whose build fails until totalValue and formattedTotalValue are
         * set.
         */
        @JvmStatic fun with() = Builder()
        /**
         * Copies each field from that. A null that leaves every field null, including breakdown,
         * so breakdown must be set explicitly before build succeeds.
         */
        @JvmStatic fun with(that: AccountValueSummary?) =
            Builder()
                .totalValue(that?.totalValue)
                .formattedTotalValue(that?.formattedTotalValue)
                .availableValue(that?.availableValue)
                .formattedAvailableValue(that?.formattedAvailableValue)
                .pendingValue(that?.pendingValue)
                .formattedPendingValue(that?.formattedPendingValue)
                .breakdown(that?.breakdown)
                .formattedSpendingCategoryBalance(that?.formattedSpendingCategoryBalance)
                .formattedTotalCategoriesBalance(that?.formattedTotalCategoriesBalance)
                .targetValue(that?.targetValue)
    }
}
