/*
 * Describes a curated stock collection for Jackson JSON mapping and for builder-based
 * construction. It holds an id, a title, short and full descriptions, an optional last-updated
 * date and period-range text, a list of asset overviews and an icon identifier. A Builder gathers
 * values through nullable setters, either from scratch or copied from an existing instance through
 * with(that) or copyToBuilder(). build() requires six of the values to be set, while lastUpdated
 * and periodRangeDisplayContent may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Nulls.AS_EMPTY on assetOverviews turns a JSON null into an empty list, so that property is never
 * null after deserialization.
 */
@JsonClassDescription("")
data class CuratedStockCollection(
        @JsonProperty("id")
        val id: kotlin.Long,
        @JsonProperty("title")
        val title: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("fullDescription")
        val fullDescription: String,
        @JsonProperty("lastUpdated")
        val lastUpdated: org.joda.time.LocalDate? = null,
        @JsonProperty("periodRangeDisplayContent")
        val periodRangeDisplayContent: String? = null,
        @JsonProperty("assetOverviews")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val assetOverviews: List<CuratedStockCollectionAssetOverview> = mutableListOf(),
        @JsonProperty("collectionIconIdentifier")
        val collectionIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier,
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Every field is copied through its setter, so with(null) leaves all fields null,
         * including assetOverviews, and build() then fails first on id.
         */
        @JvmStatic
        fun with(that: CuratedStockCollection?): Builder =
                Builder()
                        .id(that?.id)
                        .title(that?.title)
                        .description(that?.description)
                        .fullDescription(that?.fullDescription)
                        .lastUpdated(that?.lastUpdated)
                        .periodRangeDisplayContent(that?.periodRangeDisplayContent)
                        .assetOverviews(that?.assetOverviews)
                        .collectionIconIdentifier(that?.collectionIconIdentifier)
    }

    /**
     * The setter copies assetOverviews into a new mutable list, so add calls on the returned
     * builder do not change this instance.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // All fields start null except assetOverviews, so a fresh builder fails build() until the
        // required values are set, but assetOverviews may be left unset and builds as an empty
        // list.
        private var id: kotlin.Long? = null
        private var title: String? = null
        private var description: String? = null
        private var fullDescription: String? = null
        private var lastUpdated: org.joda.time.LocalDate? = null
        private var periodRangeDisplayContent: String? = null
        private var assetOverviews: MutableList<CuratedStockCollectionAssetOverview>? = mutableListOf()
        private var collectionIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null

        fun id(id: kotlin.Long?): Builder = apply {
            this.id = id
        }

        fun title(title: String?): Builder = apply {
            this.title = title
        }

        fun description(description: String?): Builder = apply {
            this.description = description
        }

        fun fullDescription(fullDescription: String?): Builder = apply {
            this.fullDescription = fullDescription
        }

        fun lastUpdated(lastUpdated: org.joda.time.LocalDate?): Builder = apply {
            this.lastUpdated = lastUpdated
        }

        fun periodRangeDisplayContent(periodRangeDisplayContent: String?): Builder = apply {
            this.periodRangeDisplayContent = periodRangeDisplayContent
        }

        // toMutableList copies the caller's list, so later changes to it do not reach the builder;
        // null sets the field to null, and build() then fails.
        fun assetOverviews(assetOverviews: List<CuratedStockCollectionAssetOverview>?): Builder = apply {
            this.assetOverviews = assetOverviews?.toMutableList()
        }

        // Appends in the given order; once assetOverviews(null) has been called, the safe call
        // skips the add and nothing is stored.
        fun addAssetOverviews(vararg assetOverviews: CuratedStockCollectionAssetOverview): Builder = apply {
            this.assetOverviews?.addAll(assetOverviews.toList())
        }

        fun collectionIconIdentifier(collectionIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?): Builder = apply {
            this.collectionIconIdentifier = collectionIconIdentifier
        }

        // Checks run in this order and the first failure throws IllegalArgumentException with that
        // property's message. For example, a builder with only title and description set fails on
        // id. lastUpdated and periodRangeDisplayContent are not checked because the data class
        // allows them to be null.
        private fun validate() {
            require(this.id != null) { "CuratedStockCollection: Required property id is null" }
            require(this.title != null) { "CuratedStockCollection: Required property title is null" }
            require(this.description != null) { "CuratedStockCollection: Required property description is null" }
            require(this.fullDescription != null) { "CuratedStockCollection: Required property fullDescription is null" }
            require(this.assetOverviews != null) { "CuratedStockCollection: Required property assetOverviews is null" }
            require(this.collectionIconIdentifier != null) { "CuratedStockCollection: Required property collectionIconIdentifier is null" }
        }

        // The non-null assertions cannot fail after validate() passes; the built object holds this
        // builder's own assetOverviews list, so later addAssetOverviews calls on this builder also
        // change that object.
        fun build(): CuratedStockCollection {
            validate()

            return CuratedStockCollection(
                    id = this.id!!,
                    title = this.title!!,
                    description = this.description!!,
                    fullDescription = this.fullDescription!!,
                    lastUpdated = this.lastUpdated,
                    periodRangeDisplayContent = this.periodRangeDisplayContent,
                    assetOverviews = this.assetOverviews!!,
                    collectionIconIdentifier = this.collectionIconIdentifier!!,
            )
        }

        // Runs the same validation and construction as build().
        fun buildForTesting(): CuratedStockCollection {
            validate()

            return CuratedStockCollection(
                    id = this.id!!,
                    title = this.title!!,
                    description = this.description!!,
                    fullDescription = this.fullDescription!!,
                    lastUpdated = this.lastUpdated,
                    periodRangeDisplayContent = this.periodRangeDisplayContent,
                    assetOverviews = this.assetOverviews!!,
                    collectionIconIdentifier = this.collectionIconIdentifier!!,
            )
        }
    }
}
