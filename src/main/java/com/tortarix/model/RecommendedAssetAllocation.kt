/*
 * Describes one recommended asset allocation: display texts, an asset class with its full info, an
 * investment vehicle id, allocation percentages, and an optional symbol, notice, link and removal
 * text, mapped to JSON by Jackson under the names shown. A JSON null for allocationPercentages is
 * read as an empty list, and omitted optional fields default to null. Instances are made or
 * changed through the nested Builder. It holds every field as nullable and checks the six required
 * ones only when build or buildForTesting runs, so a partly filled builder is allowed until then.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class RecommendedAssetAllocation(

    @JsonProperty("displayName")
    val displayName: String,

    @JsonProperty("displayParagraph")
    val displayParagraph: String,

    @JsonProperty("assetClass")
    val assetClass: AssetClassType,

    @JsonProperty("assetClassInfo")
    val assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo,

    @JsonProperty("investmentVehicleId")
    val investmentVehicleId: Int,

    @JsonProperty("symbol")
    val symbol: String? = null,

    @JsonProperty("allocationPercentages")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val allocationPercentages: List<AssetClassAllocationPercentage> = mutableListOf(),

    @JsonProperty("notice")
    val notice: String? = null,

    @JsonProperty("learnMoreUrl")
    val learnMoreUrl: String? = null,

    @JsonProperty("removalNotice")
    val removalNotice: String? = null
) {
    /**
     * Returns the builder from the last setter in the let block, and each setter returns that same
     * builder through apply, so it holds all ten values. The allocationPercentages setter copies
     * the current list into a new mutable list.
     */
    fun copyToBuilder(): Builder = Builder().let {
        it.displayName(displayName)
        it.displayParagraph(displayParagraph)
        it.assetClass(assetClass)
        it.assetClassInfo(assetClassInfo)
        it.investmentVehicleId(investmentVehicleId)
        it.symbol(symbol)
        it.allocationPercentages(allocationPercentages)
        it.notice(notice)
        it.learnMoreUrl(learnMoreUrl)
        it.removalNotice(removalNotice)
    }

    companion object {

        @JvmStatic fun with(): Builder = Builder()

        /**
         * With a null argument every setter receives null, including allocationPercentages, so its
         * starting empty list becomes null. addAllocationPercentages then adds nothing, and build
         * throws until the required values and a list are set.
         */
        @JvmStatic fun with(that: RecommendedAssetAllocation?): Builder = Builder().apply {
            displayName(that?.displayName)
            displayParagraph(that?.displayParagraph)
            assetClass(that?.assetClass)
            assetClassInfo(that?.assetClassInfo)
            investmentVehicleId(that?.investmentVehicleId)
            symbol(that?.symbol)
            allocationPercentages(that?.allocationPercentages)
            notice(that?.notice)
            learnMoreUrl(that?.learnMoreUrl)
            removalNotice(that?.removalNotice)
        }
    }

    class Builder {

        private var displayName: String? = null

        private var displayParagraph: String? = null

        private var assetClass: AssetClassType? = null

        private var assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo? = null

        private var investmentVehicleId: Int? = null

        private var symbol: String? = null

        /**
         * Starts as an empty mutable list rather than null, so a builder from with() passes the
         * allocationPercentages check and accepts addAllocationPercentages at once.
         */
        private var allocationPercentages: MutableList<AssetClassAllocationPercentage>? =
                mutableListOf()

        private var notice: String? = null

        private var learnMoreUrl: String? = null

        private var removalNotice: String? = null

        fun displayName(displayName: String?) = apply {
            this.displayName = displayName
        }
        fun displayParagraph(displayParagraph: String?) = apply {
            this.displayParagraph = displayParagraph
        }
        fun assetClass(assetClass: AssetClassType?) = apply {
            this.assetClass = assetClass
        }
        fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo.FullAssetClassInfo?) = apply {
            this.assetClassInfo = assetClassInfo
        }
        fun investmentVehicleId(investmentVehicleId: Int?) = apply {
            this.investmentVehicleId = investmentVehicleId
        }
        fun symbol(symbol: String?) = apply {
            this.symbol = symbol
        }
        fun allocationPercentages(
            allocationPercentages: List<AssetClassAllocationPercentage>?
        ) = apply {
            // Copies the given list, so later adds through this builder leave the caller's list
            // unchanged. A null argument clears the field, and validate then rejects the builder.
            this.allocationPercentages = allocationPercentages?.toMutableList()
        }
        fun addAllocationPercentages(vararg allocationPercentages: AssetClassAllocationPercentage)
                = apply {
            // The safe call skips the add while the list is null, for instance after
            // allocationPercentages(null), so nothing is added until a list is set again.
            this.allocationPercentages?.addAll(allocationPercentages.toList())
        }
        fun notice(notice: String?) = apply {
            this.notice = notice
        }
        fun learnMoreUrl(learnMoreUrl: String?) = apply {
            this.learnMoreUrl = learnMoreUrl
        }
        fun removalNotice(removalNotice: String?) = apply {
            this.removalNotice = removalNotice
        }

        /**
         * Checks the required fields in declaration order and throws on the first null. A builder
         * missing both displayName and assetClass therefore reports only displayName. symbol,
         * notice, learnMoreUrl and removalNotice are never checked.
         */
        private fun validate() {
            if (this.displayName == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property displayName is null")
            }
            if (this.displayParagraph == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property displayParagraph is null")
            }
            if (this.assetClass == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property assetClass is null")
            }
            if (this.assetClassInfo == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property assetClassInfo is null")
            }
            if (this.investmentVehicleId == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property investmentVehicleId is null")
            }
            if (this.allocationPercentages == null) {
                throw IllegalArgumentException(
                    "RecommendedAssetAllocation: Required property allocationPercentages is null")
            }
        }

        /**
         * The non-null assertions cannot fail here, because validate has already thrown for any
         * required field left null. Optional fields pass through as they are.
         */
        fun build(): RecommendedAssetAllocation {
            validate()
            return RecommendedAssetAllocation(
                displayName!!,
                displayParagraph!!,
                assetClass!!,
                assetClassInfo!!,
                investmentVehicleId!!,
                symbol,
                allocationPercentages!!,
                notice,
                learnMoreUrl,
                removalNotice
                )
        }

        /**
         * Runs the same validation and construction as build, so test code meets the same
         * required-field errors.
         */
        fun buildForTesting(): RecommendedAssetAllocation {
            validate()
            return RecommendedAssetAllocation(
                displayName!!,
                displayParagraph!!,
                assetClass!!,
                assetClassInfo!!,
                investmentVehicleId!!,
                symbol,
                allocationPercentages!!,
                notice,
                learnMoreUrl,
                removalNotice
                )
        }
    }

}
