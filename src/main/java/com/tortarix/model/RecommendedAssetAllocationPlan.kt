/*
 * Holds a recommended asset allocation plan that Jackson reads from and writes to JSON, along with
 * a Builder for assembling or editing one. Callers start from with(), with(existing) or
 * copyToBuilder(), set fields through chained setters, then call build(). build() checks the four
 * required fields before it invokes the constructor. The builder keeps its own copy of the
 * allocation list until build passes it to the plan.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

/**
 * An explicit JSON null for assetAllocations is read as an empty list through Nulls.AS_EMPTY; the
 * other non-nullable properties have no such fallback.
 */
@JsonClassDescription("")
data class RecommendedAssetAllocationPlan(
    @JsonProperty("assetAllocations") @JsonSetter(nulls = Nulls.AS_EMPTY) val assetAllocations: List<RecommendedAssetAllocation> = mutableListOf(),
    @JsonProperty("saaModel") val saaModel: SaaModel,
    @JsonProperty("recommendedRiskScore") val recommendedRiskScore: BigDecimal,
    @JsonProperty("riskScoreExplanation") val riskScoreExplanation: String? = null,
    @JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
    @JsonProperty("eligiblePortfolioFlavor") val eligiblePortfolioFlavor: EligiblePortfolioFlavor,
    @JsonProperty("recommendedTaxBracketCategory") val recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null
) {

    companion object {
        /**
         * Starts an empty builder whose allocation list begins empty rather than null, so build()
         * on it fails first on saaModel.
         */
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Copies every field of that into a fresh builder; passing null gives a builder whose
         * fields are all null, assetAllocations included, so build() then fails on
         * assetAllocations first.
         */
        @JvmStatic
        fun with(that: RecommendedAssetAllocationPlan?): Builder {
            return Builder()
                .assetAllocations(that?.assetAllocations)
                .saaModel(that?.saaModel)
                .recommendedRiskScore(that?.recommendedRiskScore)
                .riskScoreExplanation(that?.riskScoreExplanation)
                .managedPortfolioFlavor(that?.managedPortfolioFlavor)
                .eligiblePortfolioFlavor(that?.eligiblePortfolioFlavor)
                .recommendedTaxBracketCategory(that?.recommendedTaxBracketCategory)
        }
    }

    class Builder {
        /**
         * Starts as an empty list so addAssetAllocations works without a prior setter; it becomes
         * null only after assetAllocations(null).
         */
        private var assetAllocations: MutableList<RecommendedAssetAllocation>? = mutableListOf()
        private var saaModel: SaaModel? = null
        private var recommendedRiskScore: BigDecimal? = null
        private var riskScoreExplanation: String? = null
        private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null
        private var eligiblePortfolioFlavor: EligiblePortfolioFlavor? = null
        private var recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory? = null

        fun assetAllocations(assetAllocations: List<RecommendedAssetAllocation>?) = apply {
            // toMutableList copies the given list, so later additions through the builder leave
            // the caller's list unchanged; passing null clears the field.
            this.assetAllocations = assetAllocations?.toMutableList()
        }

        fun addAssetAllocations(vararg assetAllocations: RecommendedAssetAllocation) = apply {
            // Because of the safe call, the items are dropped when the list has been set to null;
            // otherwise they are appended after the existing items, in argument order.
            this.assetAllocations?.addAll(assetAllocations.toList())
        }

        fun saaModel(saaModel: SaaModel?) = apply { this.saaModel = saaModel }

        fun recommendedRiskScore(recommendedRiskScore: BigDecimal?) = apply {
            this.recommendedRiskScore = recommendedRiskScore
        }

        fun riskScoreExplanation(riskScoreExplanation: String?) = apply {
            this.riskScoreExplanation = riskScoreExplanation
        }

        fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?) = apply {
            this.managedPortfolioFlavor = managedPortfolioFlavor
        }

        fun eligiblePortfolioFlavor(eligiblePortfolioFlavor: EligiblePortfolioFlavor?) = apply {
            this.eligiblePortfolioFlavor = eligiblePortfolioFlavor
        }

        fun recommendedTaxBracketCategory(recommendedTaxBracketCategory: ManagedPortfolioTaxBracketCategory?) = apply {
            this.recommendedTaxBracketCategory = recommendedTaxBracketCategory
        }

        /**
         * The checks run in declaration order and stop at the first null, so the exception names
         * only one missing property; riskScoreExplanation, managedPortfolioFlavor and
         * recommendedTaxBracketCategory may stay null.
         */
        private fun validate() {
            assetAllocations ?: throw IllegalArgumentException("RecommendedAssetAllocationPlan: Required property assetAllocations is null".toString())
            saaModel ?: throw IllegalArgumentException("RecommendedAssetAllocationPlan: Required property saaModel is null".toString())
            recommendedRiskScore ?: throw IllegalArgumentException("RecommendedAssetAllocationPlan: Required property recommendedRiskScore is null".toString())
            eligiblePortfolioFlavor ?: throw IllegalArgumentException("RecommendedAssetAllocationPlan: Required property eligiblePortfolioFlavor is null".toString())
        }

        fun build(): RecommendedAssetAllocationPlan {
            // validate() has to run first: it makes the !! reads below non-null, so a missing
            // property fails with an IllegalArgumentException that names it rather than a
            // NullPointerException.
            validate()

            return RecommendedAssetAllocationPlan(
                assetAllocations = assetAllocations!!,
                saaModel = saaModel!!,
                recommendedRiskScore = recommendedRiskScore!!,
                riskScoreExplanation = riskScoreExplanation,
                managedPortfolioFlavor = managedPortfolioFlavor,
                eligiblePortfolioFlavor = eligiblePortfolioFlavor!!,
                recommendedTaxBracketCategory = recommendedTaxBracketCategory
            )
        }

        fun buildForTesting(): RecommendedAssetAllocationPlan {
            // Performs the same checks and construction as build().
            validate()

            return RecommendedAssetAllocationPlan(
                assetAllocations = assetAllocations!!,
                saaModel = saaModel!!,
                recommendedRiskScore = recommendedRiskScore!!,
                riskScoreExplanation = riskScoreExplanation,
                managedPortfolioFlavor = managedPortfolioFlavor,
                eligiblePortfolioFlavor = eligiblePortfolioFlavor!!,
                recommendedTaxBracketCategory = recommendedTaxBracketCategory
            )
        }
    }

    /**
     * Returns a builder prefilled from this plan; the plan itself stays unchanged because the
     * builder works on a copy of the list.
     */
    fun copyToBuilder(): Builder {
        return RecommendedAssetAllocationPlan.with(this)
    }
}
