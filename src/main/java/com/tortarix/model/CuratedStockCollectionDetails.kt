/*
 * Holds the details of a curated stock collection, read from and written to JSON through Jackson
 * annotations. A nested Builder can assemble an instance step by step: each setter stores a value,
 * the add methods append to list fields, and build checks the required fields before calling the
 * constructor. The companion's with functions create a Builder, either empty or filled from an
 * existing instance, and copyToBuilder uses the filled form. Callers set values first and call
 * build or buildForTesting last, because validation happens only at that point.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * For the four list properties, Nulls.AS_EMPTY makes Jackson store an empty list when the JSON
 * holds an explicit null, so these fields are never null after deserialization. Of the constructor
 * parameters, curatedStockCollection, totalStocksCount and disclosure have no default value.
 */
@JsonClassDescription("")
data class CuratedStockCollectionDetails(
    @JsonProperty("curatedStockCollection")
    val curatedStockCollection: CuratedStockCollection,
    @JsonProperty("totalStocksCount")
    val totalStocksCount: Int,
    @JsonProperty(value = "moreDetailsHeader")
    val moreDetailsHeader: String? = null,
    @JsonProperty("infoSections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val infoSections: MutableList<AbstractInfoSection> = mutableListOf(),
    @JsonProperty("moreDetailsSections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val moreDetailsSections: MutableList<MoreDetailsSection> = mutableListOf(),
    @JsonProperty(value = "relatedCollectionsSection")
    val relatedCollectionsSection: CuratedStockCollectionSection? = null,
    @JsonProperty(value = "assetOverviews")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val assetOverviews: MutableList<CuratedStockCollectionAssetOverview> = mutableListOf(),
    @JsonProperty("relatedCollectionsPills")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val relatedCollectionsPills: MutableList<CuratedStockCollectionPill> = mutableListOf(),
    @JsonProperty("disclosure")
    val disclosure: String,
    @JsonProperty("moreDetailsTitle")
    val moreDetailsTitle: CopyItem.CopyItemHeader? = null,
    @JsonProperty("shareLink")
    val shareLink: String? = null,
) {
    /**
     * The builder setters copy each list with toMutableList, so adding items to the returned
     * builder does not change this instance's lists.
     */
    fun copyToBuilder(): Builder = CuratedStockCollectionDetails.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument passes null to every setter, and that includes the four list setters.
        // Their lists become null, which is not the empty starting state of with(). After
        // with(null), the add methods therefore do nothing, and build fails at
        // curatedStockCollection until the required fields are set again.
        @JvmStatic
        fun with(that: CuratedStockCollectionDetails?): Builder = Builder()
            .curatedStockCollection(that?.curatedStockCollection)
            .totalStocksCount(that?.totalStocksCount)
            .moreDetailsHeader(that?.moreDetailsHeader)
            .infoSections(that?.infoSections)
            .moreDetailsSections(that?.moreDetailsSections)
            .relatedCollectionsSection(that?.relatedCollectionsSection)
            .assetOverviews(that?.assetOverviews)
            .relatedCollectionsPills(that?.relatedCollectionsPills)
            .disclosure(that?.disclosure)
            .moreDetailsTitle(that?.moreDetailsTitle)
            .shareLink(that?.shareLink)
    }

    /**
     * Every field is nullable so the builder can hold a partial state. The list fields start as
     * empty lists, so a builder from with() passes the list checks in validate even if no list is
     * ever set.
     */
    class Builder() {
        private var curatedStockCollection: CuratedStockCollection? = null
        private var totalStocksCount: Int? = null
        private var moreDetailsHeader: String? = null
        private var infoSections: MutableList<AbstractInfoSection>? = mutableListOf()
        private var moreDetailsSections: MutableList<MoreDetailsSection>? = mutableListOf()
        private var relatedCollectionsSection: CuratedStockCollectionSection? = null
        private var assetOverviews: MutableList<CuratedStockCollectionAssetOverview>? = mutableListOf()
        private var relatedCollectionsPills: MutableList<CuratedStockCollectionPill>? = mutableListOf()
        private var disclosure: String? = null
        private var moreDetailsTitle: CopyItem.CopyItemHeader? = null
        private var shareLink: String? = null

        fun curatedStockCollection(curatedStockCollection: CuratedStockCollection?) = apply {
            this.curatedStockCollection = curatedStockCollection
        }
        fun totalStocksCount(totalStocksCount: Int?) = apply { this.totalStocksCount = totalStocksCount }
        fun moreDetailsHeader(moreDetailsHeader: String?) = apply { this.moreDetailsHeader = moreDetailsHeader }
        /**
         * The setter keeps a copy of the given list, so later changes to the caller's list are not
         * seen here. Passing null clears the field, and validate then rejects it unless a list is
         * set again.
         */
        fun infoSections(infoSections: List<AbstractInfoSection>?) = apply {
            this.infoSections = infoSections?.toMutableList()
        }
        /**
         * The add call appends to whatever list is currently held. If the list was set to null,
         * the safe call means the items are dropped without an error. The other three add methods
         * behave the same way.
         */
        fun addInfoSections(vararg infoSections: AbstractInfoSection) = apply {
            this.infoSections?.addAll(infoSections.toList())
        }
        fun moreDetailsSections(moreDetailsSections: List<MoreDetailsSection>?) = apply {
            this.moreDetailsSections = moreDetailsSections?.toMutableList()
        }
        fun addMoreDetailsSections(vararg moreDetailsSections: MoreDetailsSection) = apply {
            this.moreDetailsSections?.addAll(moreDetailsSections.toList())
        }
        fun relatedCollectionsSection(relatedCollectionsSection: CuratedStockCollectionSection?) = apply {
            this.relatedCollectionsSection = relatedCollectionsSection
        }
        fun assetOverviews(assetOverviews: List<CuratedStockCollectionAssetOverview>?) = apply {
            this.assetOverviews = assetOverviews?.toMutableList()
        }
        fun addAssetOverviews(vararg assetOverviews: CuratedStockCollectionAssetOverview) = apply {
            this.assetOverviews?.addAll(assetOverviews.toList())
        }
        fun relatedCollectionsPills(relatedCollectionsPills: List<CuratedStockCollectionPill>?) = apply {
            this.relatedCollectionsPills = relatedCollectionsPills?.toMutableList()
        }
        fun addRelatedCollectionsPills(vararg relatedCollectionsPills: CuratedStockCollectionPill) = apply {
            this.relatedCollectionsPills?.addAll(relatedCollectionsPills.toList())
        }
        fun disclosure(disclosure: String?) = apply { this.disclosure = disclosure }
        fun moreDetailsTitle(moreDetailsTitle: CopyItem.CopyItemHeader?) = apply { this.moreDetailsTitle = moreDetailsTitle }
        fun shareLink(shareLink: String?) = apply { this.shareLink = shareLink }

        /**
         * requireNotNull throws IllegalArgumentException. The checks run in declaration order, so
         * only the first missing field is named. The remaining four fields (moreDetailsHeader,
         * relatedCollectionsSection, moreDetailsTitle and shareLink) may stay null.
         */
        private fun validate() {
            requireNotNull(curatedStockCollection) { "CuratedStockCollectionDetails: Required property curatedStockCollection is null" }
            requireNotNull(totalStocksCount) { "CuratedStockCollectionDetails: Required property totalStocksCount is null" }
            requireNotNull(infoSections) { "CuratedStockCollectionDetails: Required property infoSections is null" }
            requireNotNull(moreDetailsSections) { "CuratedStockCollectionDetails: Required property moreDetailsSections is null" }
            requireNotNull(assetOverviews) { "CuratedStockCollectionDetails: Required property assetOverviews is null" }
            requireNotNull(relatedCollectionsPills) { "CuratedStockCollectionDetails: Required property relatedCollectionsPills is null" }
            requireNotNull(disclosure) { "CuratedStockCollectionDetails: Required property disclosure is null" }
        }

        /**
         * Because validate has already passed, the non-null assertions below cannot throw. The new
         * instance receives the builder's own list objects, not copies. Add calls made on this
         * builder after build therefore change the lists of the built instance.
         */
        fun build(): CuratedStockCollectionDetails {
            validate()

            return CuratedStockCollectionDetails(
                curatedStockCollection = curatedStockCollection!!,
                totalStocksCount = totalStocksCount!!,
                moreDetailsHeader = moreDetailsHeader,
                infoSections = infoSections!!,
                moreDetailsSections = moreDetailsSections!!,
                relatedCollectionsSection = relatedCollectionsSection,
                assetOverviews = assetOverviews!!,
                relatedCollectionsPills = relatedCollectionsPills!!,
                disclosure = disclosure!!,
                moreDetailsTitle = moreDetailsTitle,
                shareLink = shareLink
            )
        }

        /**
         * Runs the same validation and constructs the instance exactly as build does, including
         * handing over the builder's own lists.
         */
        fun buildForTesting(): CuratedStockCollectionDetails {
            validate()

            return CuratedStockCollectionDetails(
                curatedStockCollection = curatedStockCollection!!,
                totalStocksCount = totalStocksCount!!,
                moreDetailsHeader = moreDetailsHeader,
                infoSections = infoSections!!,
                moreDetailsSections = moreDetailsSections!!,
                relatedCollectionsSection = relatedCollectionsSection,
                assetOverviews = assetOverviews!!,
                relatedCollectionsPills = relatedCollectionsPills!!,
                disclosure = disclosure!!,
                moreDetailsTitle = moreDetailsTitle,
                shareLink = shareLink
            )
        }
    }
}
