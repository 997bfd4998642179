/*
 * Holds a summary of balance-sheet recommendations that Jackson reads and writes through the
 * annotated constructor properties, and offers a mutable Builder for putting one together in code.
 * A new Builder starts with both flags false, no percentage, no card index and an empty list. Its
 * setters store values, and build checks that the four required values are non-null before it
 * constructs the immutable data class. copyToBuilder and Companion.with(that) work in the other
 * direction: they load every property of an existing instance into a fresh Builder, so a caller
 * can change a few fields and build again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class BalanceSheetRecommendationSummary(@JsonProperty(
            value =
                    "shouldDisplayFinancialPictureRecommendations") val shouldDisplayFinancialPictureRecommendations: Boolean = false,
        @JsonProperty(
                value = "hasCompletedRecommendation") val hasCompletedRecommendation: Boolean = false,
        @JsonProperty(
            value = "completedPercentage") val completedPercentage: BigDecimal,
        @JsonProperty(
            value = "enoughForNowCardIndex") val enoughForNowCardIndex: Int? = null,
        @JsonProperty(
            value =
                    "sortedBalanceSheetRecommendations") @JsonSetter(nulls = Nulls.AS_EMPTY) val sortedBalanceSheetRecommendations: List<BalanceSheetRecommendation> = listOf()) {

    /**
     * copyToBuilder().build() gives back an equal instance, because with(this) copies all five
     * properties and the four required ones are non-null in any constructed instance.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        // The fields are nullable so that with(null) or an explicit null setter can clear them,
        // and validate() then rejects the null before anything is constructed.
        private var shouldDisplayFinancialPictureRecommendations: Boolean? = false
        private var hasCompletedRecommendation: Boolean? = false
        // There is no default here, so completedPercentage must be set, directly or through
        // with(that), or build fails.
        private var completedPercentage: BigDecimal? = null
        private var enoughForNowCardIndex: Int? = null
        private var sortedBalanceSheetRecommendations: MutableList<BalanceSheetRecommendation>? =
                mutableListOf()

        fun shouldDisplayFinancialPictureRecommendations(shouldDisplayFinancialPictureRecommendations: Boolean?):
                Builder {
            this.shouldDisplayFinancialPictureRecommendations =
                    shouldDisplayFinancialPictureRecommendations
            return this
        }

        fun hasCompletedRecommendation(hasCompletedRecommendation: Boolean?):
                Builder {
            this.hasCompletedRecommendation = hasCompletedRecommendation
            return this
        }

        fun completedPercentage(completedPercentage: BigDecimal?): Builder {
            this.completedPercentage = completedPercentage
            return this
        }

        fun enoughForNowCardIndex(enoughForNowCardIndex: Int?): Builder {
            this.enoughForNowCardIndex = enoughForNowCardIndex
            return this
        }

        fun sortedBalanceSheetRecommendations(sortedBalanceSheetRecommendations:
                                                      List<BalanceSheetRecommendation>?): Builder {
            // The list is copied into a new mutable list, so later add calls never change the
            // caller's list. Passing null sets the field to null, which build rejects.
            this.sortedBalanceSheetRecommendations = sortedBalanceSheetRecommendations?.toMutableList()
            return this
        }

        fun addSortedBalanceSheetRecommendations(vararg sortedBalanceSheetRecommendations:
                                                         BalanceSheetRecommendation): Builder {
            // If the list was set to null, the ?. call skips the add without any error and the
            // null stays until a non-null list is set.
            this.sortedBalanceSheetRecommendations?.addAll(sortedBalanceSheetRecommendations.toList())
            return this
        }

        // Throws IllegalArgumentException naming the property at the first null required value,
        // checked in this order. enoughForNowCardIndex is optional and is not checked.
        private fun validate() {
            require(shouldDisplayFinancialPictureRecommendations != null) {
                "BalanceSheetRecommendationSummary: Required property shouldDisplayFinancialPictureRecommendations is null"
            }
            require(hasCompletedRecommendation != null) {
                "BalanceSheetRecommendationSummary: Required property hasCompletedRecommendation is null"
            }
            require(completedPercentage != null) {
                "BalanceSheetRecommendationSummary: Required property completedPercentage is null"
            }
            require(sortedBalanceSheetRecommendations != null) {
                "BalanceSheetRecommendationSummary: Required property sortedBalanceSheetRecommendations is null"
            }
        }

        fun build(): BalanceSheetRecommendationSummary {
            validate()
            // The !! operators cannot throw here, because validate() has already rejected each
            // null.
            return BalanceSheetRecommendationSummary(
                    shouldDisplayFinancialPictureRecommendations!!,
                    hasCompletedRecommendation!!,
                    completedPercentage!!,
                    enoughForNowCardIndex,
                    sortedBalanceSheetRecommendations!!)
        }

        // Runs the same validation and constructor call as build().
        fun buildForTesting(): BalanceSheetRecommendationSummary {
            validate()
            return BalanceSheetRecommendationSummary(
                    shouldDisplayFinancialPictureRecommendations!!,
                    hasCompletedRecommendation!!,
                    completedPercentage!!,
                    enoughForNowCardIndex,
                    sortedBalanceSheetRecommendations!!)
        }
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * With a null argument every setter receives null, including the two flags that otherwise
         * default to false. build() then fails on shouldDisplayFinancialPictureRecommendations
         * until both flags are set again.
         */
        @JvmStatic fun with(that: BalanceSheetRecommendationSummary?): Builder {
            return Builder()
                    .shouldDisplayFinancialPictureRecommendations(that?.shouldDisplayFinancialPictureRecommendations)
                    .hasCompletedRecommendation(that?.hasCompletedRecommendation)
                    .completedPercentage(that?.completedPercentage)
                    .enoughForNowCardIndex(that?.enoughForNowCardIndex)
                    .sortedBalanceSheetRecommendations(that?.sortedBalanceSheetRecommendations)
        }
    }
}
