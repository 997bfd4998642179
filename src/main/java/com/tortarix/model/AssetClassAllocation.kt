/*
 * Describes the allocation for one asset class, with its display texts and two lists, as an
 * immutable JSON-mapped record, plus a fluent builder to create or edit it. Companion with()
 * starts a builder whose lists are empty, with(that) preloads every field from an existing
 * instance, and copyToBuilder() does the same for the receiver. List setters replace the builder's
 * list with a copy, while the add methods append to whichever list is current. build() then
 * requires every field, lists included, to be non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * When the JSON value of allocationPercentages or assetExamples is null, Jackson sets an empty
 * list instead of null, so the non-null list type still holds.
 */
@JsonClassDescription("")
data class AssetClassAllocation constructor(
    @JsonProperty("assetClass") val assetClass: AssetClassType,
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("displayParagraph") val displayParagraph: String,
    @JsonProperty("allocationPercentages")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val allocationPercentages: List<AssetClassAllocationPercentage> = mutableListOf(),
    @JsonProperty("assetExamples")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val assetExamples: List<AssetExample> = mutableListOf()
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder() {
        private var assetClass: AssetClassType? = null
        private var displayName: String? = null
        private var displayParagraph: String? = null
        // Lists start empty, so the add methods work on a fresh builder without a prior setter
        // call.
        private var allocationPercentages:
            MutableList<AssetClassAllocationPercentage>? = mutableListOf()
        private var assetExamples: MutableList<AssetExample>? = mutableListOf()

        fun assetClass(assetClass: AssetClassType?): Builder {
            this.assetClass = assetClass
            return this
        }

        fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun displayParagraph(displayParagraph: String?): Builder {
            this.displayParagraph = displayParagraph
            return this
        }

        fun allocationPercentages(
            allocationPercentages: List<AssetClassAllocationPercentage>?
        ): Builder {
            // toMutableList copies the list, so later changes to the caller's list do not reach
            // the builder. Passing null clears the field, and build then fails until a list is set
            // again.
            this.allocationPercentages = allocationPercentages?.toMutableList()
            return this
        }

        fun addAllocationPercentages(
            vararg allocationPercentages: AssetClassAllocationPercentage
        ): Builder {
            // Appends to the current list, so two calls that each add one element give a list of
            // two. If the list was set to null, the safe call skips the add without any error.
            this.allocationPercentages?.addAll(allocationPercentages.toList())
            return this
        }

        fun assetExamples(assetExamples: List<AssetExample>?): Builder {
            this.assetExamples = assetExamples?.toMutableList()
            return this
        }

        fun addAssetExamples(vararg assetExamples: AssetExample): Builder {
            this.assetExamples?.addAll(assetExamples.toList())
            return this
        }

        private fun validate() {
            requireNotNull(assetClass) {
                "AssetClassAllocation: Required property assetClass is null"
            }
            requireNotNull(displayName) {
                "AssetClassAllocation: Required property displayName is null"
            }
            requireNotNull(displayParagraph) {
                "AssetClassAllocation: Required property displayParagraph is null"
            }
            // An empty list passes this check; only null is rejected.
            requireNotNull(allocationPercentages) {
                "AssetClassAllocation: Required property allocationPercentages is null"
            }
            requireNotNull(assetExamples) {
                "AssetClassAllocation: Required property assetExamples is null"
            }
        }

        fun build(): AssetClassAllocation {
            validate()
            return AssetClassAllocation(assetClass!!,
                    displayName!!,
                    displayParagraph!!,
                    allocationPercentages!!,
                    assetExamples!!)
        }

        fun buildForTesting(): AssetClassAllocation {
            validate()
            return AssetClassAllocation(assetClass!!,
                    displayName!!,
                    displayParagraph!!,
                    allocationPercentages!!,
                    assetExamples!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AssetClassAllocation?): Builder = Builder()
                .assetClass(that?.assetClass)
                .displayName(that?.displayName)
                .displayParagraph(that?.displayParagraph)
                .allocationPercentages(that?.allocationPercentages)
                .assetExamples(that?.assetExamples)
    }
}
