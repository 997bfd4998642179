/*
 * Models search results that Jackson reads from JSON as one of three variants, chosen by a "type"
 * property, and provides a builder for each variant. Callers branch on the variant through visit,
 * which hands the instance to the matching method of an AbstractSearchResultVisitor.
 * DefaultAbstractSearchResultVisitor gives every case one shared fallback, so a visitor need
 * override only the cases it handles. Each builder gathers nullable fields through chained
 * setters, and build checks the required ones in a fixed order, throwing IllegalArgumentException
 * for the first one still null before it calls the constructor. copyToBuilder and the companion
 * with(that) go the other way, loading an existing result into a fresh builder whose lists are
 * copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id
import com.fasterxml.jackson.annotation.Nulls.AS_EMPTY
import com.tortarix.model.IconIdentifier.StockPortfolioIconIdentifier
import java.util.function.Supplier

/**
 * Maps each "type" name in JSON to a subclass; "default-empty" names the fallback variant, which
 * carries only the shared displayName and searchTypes.
 */
@JsonClassDescription(value = "")
@JsonSubTypes(
    Type(
        name = "ExploreAssetSearchResult",
        value = AbstractSearchResult.ExploreAssetSearchResult::class,
    ),
    Type(
        name = "StockCollectionSearchResult",
        value = AbstractSearchResult.StockCollectionSearchResult::class,
    ),
    Type(
        name = "default-empty",
        value = AbstractSearchResult.DefaultEmptyAbstractSearchResult::class,
    ),
)
/**
 * Jackson reads the subtype name from a "type" property inside the object itself, and a missing or
 * unrecognised name falls back to DefaultEmptyAbstractSearchResult. With visible = true the type
 * property is also passed on to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
    defaultImpl = AbstractSearchResult.DefaultEmptyAbstractSearchResult::class,
    include = As.PROPERTY,
    property = "type",
    use = Id.NAME,
    visible = true,
)
/**
 * searchTypes becomes an empty list when the JSON holds null for it. Each subclass overrides both
 * properties with the same annotations, so Jackson binds them through the subclass constructor.
 */
public sealed class AbstractSearchResult(
    @JsonProperty(value = "displayName")
    public open val displayName: String,
    @JsonProperty(value = "searchTypes")
    @JsonSetter(nulls = AS_EMPTY)
    public open val searchTypes: List<ExploreSearchType> = mutableListOf(),
) {

    /**
     * Dispatch is by runtime type, tested in the order listed. Because
     * DefaultEmptyAbstractSearchResult is open, any subclass of it also goes to visitDefault.
     * Example: a result read from JSON with type "StockCollectionSearchResult" reaches
     * visitor.visit(StockCollectionSearchResult).
     */
    public fun <T> visit(visitor: AbstractSearchResultVisitor<T>): T = when (this) {
        is DefaultEmptyAbstractSearchResult -> visitor.visitDefault(this)
        is ExploreAssetSearchResult -> visitor.visit(this)
        is StockCollectionSearchResult -> visitor.visit(this)
        else -> visitor.visitDefault(this)
    }

    /**
     * The overload is picked at compile time from the argument's type inside visit, so a new
     * variant needs both a method here and a branch in visit.
     */
    public interface AbstractSearchResultVisitor<T> {

        public fun visit(subclassInstance: ExploreAssetSearchResult): T

        public fun visit(subclassInstance: StockCollectionSearchResult): T

        public fun visitDefault(instance: AbstractSearchResult): T
    }

    /**
     * The builder is self-typed so the shared setters return the concrete builder: T is the
     * subclass builder and V is what build returns. The unchecked casts hold only while each
     * subclass passes itself as T. displayName starts null and searchTypes starts as an empty
     * list, so a builder that never touches searchTypes still passes validation for it.
     */
    public abstract class Builder<T : Builder<T, V>, V : AbstractSearchResult> internal constructor() {
        protected var displayName: String? = null

        protected var searchTypes: MutableList<ExploreSearchType>? = mutableListOf()

        public open fun displayName(displayName: String?): T {
            this.displayName = displayName
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        public open fun searchTypes(searchTypes: List<ExploreSearchType>?): T {
            // Stores a copy, so later addSearchTypes calls never change the caller's list. Passing
            // null clears the field, and validate then rejects the build.
            this.searchTypes = searchTypes?.toMutableList()
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        /**
         * Appends to the current list. If searchTypes was set to null, the safe call drops these
         * values and the list stays null.
         */
        public open fun addSearchTypes(vararg searchTypes: ExploreSearchType): T {
            this.searchTypes?.addAll(searchTypes.toList())
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        /**
         * In every subclass shown, build and buildForTesting both run validate and then make the
         * same constructor call.
         */
        public abstract fun build(): V

        public abstract fun buildForTesting(): V
    }

    /**
     * Each of the three methods returns whatever the supplier yields, so a subclass overrides only
     * the cases it handles and the rest share one fallback. The supplier is called on every
     * fallback visit, not once.
     */
    public abstract class DefaultAbstractSearchResultVisitor<T>(private val defaultSupplier: Supplier<T>) :
        AbstractSearchResultVisitor<T> {

        /**
         * Wraps a fixed value, so every fallback visit returns this same instance.
         */
        public constructor(defaultValue: T) : this(Supplier { defaultValue })

        // Every default visit throws a fresh instance of the given exception type.
        public constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                // newInstance calls the exception class's no-argument constructor. Its reflective
                // InstantiationException and IllegalAccessException are wrapped in
                // RuntimeException, so a class with no accessible no-argument constructor surfaces
                // as that wrapper rather than as defaultError.
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            },
        )

        override fun visit(subclassInstance: ExploreAssetSearchResult): T = defaultSupplier.get()

        override fun visit(subclassInstance: StockCollectionSearchResult): T = defaultSupplier.get()

        override fun visitDefault(instance: AbstractSearchResult): T = defaultSupplier.get()
    }

    /**
     * Jackson produces this fallback variant for missing or unknown type names. Unlike the other
     * variants it is an open class, not a data class, so it gets no generated equals or copy.
     */
    public open class DefaultEmptyAbstractSearchResult(
        @JsonProperty(value = "displayName")
        override val displayName: String,
        @JsonProperty(value = "searchTypes")
        @JsonSetter(nulls = AS_EMPTY)
        override val searchTypes: List<ExploreSearchType> = mutableListOf(),
    ) : AbstractSearchResult(displayName, searchTypes) {

        /**
         * Copies both fields into a new builder. The setter copies searchTypes again, so editing
         * the builder leaves this instance unchanged.
         */
        public fun copyToBuilder(): Builder = Builder()
            .displayName(displayName)
            .searchTypes(searchTypes)

        /**
         * Declares V as AbstractSearchResult but narrows build's return type to
         * DefaultEmptyAbstractSearchResult, which Kotlin allows as a covariant override.
         */
        public class Builder internal constructor() :
            AbstractSearchResult.Builder<DefaultEmptyAbstractSearchResult.Builder, AbstractSearchResult>() {

            // validate runs first, so a missing field fails with an IllegalArgumentException that
            // names it rather than with the NullPointerException that !! would throw.
            public override fun build(): DefaultEmptyAbstractSearchResult {
                validate()
                return DefaultEmptyAbstractSearchResult(displayName!!, searchTypes!!)
            }

            public override fun buildForTesting(): DefaultEmptyAbstractSearchResult {
                validate()
                return DefaultEmptyAbstractSearchResult(displayName!!, searchTypes!!)
            }

            // Checks the fields in order and stops at the first null; a builder whose displayName
            // was never set fails on displayName regardless of searchTypes.
            private fun validate(): Unit {
                if (null == displayName) {
                    throw IllegalArgumentException("AbstractSearchResult: Required property displayName is null")
                }
                if (null == searchTypes) {
                    throw IllegalArgumentException("AbstractSearchResult: Required property searchTypes is null")
                }
            }
        }
    }

    /**
     * As a data class, its equals, hashCode and copy cover every constructor property, including
     * the pill list. The optional ids, symbol and icon URL default to null, and
     * relatedCollectionPills, like searchTypes, turns a JSON null into an empty list.
     */
    @JsonClassDescription(value = "")
    public data class ExploreAssetSearchResult(
        @JsonProperty(value = "displayName")
        override val displayName: String,
        @JsonProperty(value = "searchTypes")
        @JsonSetter(nulls = AS_EMPTY)
        override val searchTypes: List<ExploreSearchType> = mutableListOf(),
        @JsonProperty(value = "exploreAssetId")
        public val exploreAssetId: Long,
        @JsonProperty(value = "assetDetails")
        public val assetDetails: AssetSearchDetails,
        @JsonProperty(value = "investmentVehicleId")
        public val investmentVehicleId: Int? = null,
        @JsonProperty(value = "instrumentId")
        public val instrumentId: Long? = null,
        @JsonProperty(value = "symbol")
        public val symbol: String? = null,
        @JsonProperty(value = "iconImageUrl")
        public val iconImageUrl: String? = null,
        @JsonProperty(value = "supportedAsStock")
        public val supportedAsStock: Boolean,
        @JsonProperty(value = "relatedCollectionPills")
        @JsonSetter(nulls = AS_EMPTY)
        public val relatedCollectionPills: List<CuratedStockCollectionPill> = mutableListOf(),
    ) : AbstractSearchResult(displayName, searchTypes) {

        /**
         * Delegates to the companion with(this), which copies every field through the setters.
         */
        public fun copyToBuilder(): Builder = with(this)

        /**
         * Required fields are nullable here so the builder can be filled in any order; validate
         * decides whether it is complete only at build time.
         */
        public class Builder internal constructor() :
            AbstractSearchResult.Builder<ExploreAssetSearchResult.Builder, ExploreAssetSearchResult>() {
            private var exploreAssetId: Long? = null

            private var assetDetails: AssetSearchDetails? = null

            private var investmentVehicleId: Int? = null

            private var instrumentId: Long? = null

            private var symbol: String? = null

            private var iconImageUrl: String? = null

            private var supportedAsStock: Boolean? = null

            // Starts as an empty list, so leaving out pills is allowed. However, with(null) or
            // relatedCollectionPills(null) sets it to null, and validate then rejects the build.
            private var relatedCollectionPills: MutableList<CuratedStockCollectionPill>? = mutableListOf()

            // These overrides of the shared setters narrow the return type to this Builder
            // directly, with no cast, so a chain keeps access to the setters below.
            public override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            public override fun searchTypes(searchTypes: List<ExploreSearchType>?): Builder {
                this.searchTypes = searchTypes?.toMutableList()
                return this
            }

            public override fun addSearchTypes(vararg searchTypes: ExploreSearchType): Builder {
                this.searchTypes?.addAll(searchTypes.toList())
                return this
            }

            public fun exploreAssetId(exploreAssetId: Long?): Builder = apply {
                this.exploreAssetId = exploreAssetId
            }

            public fun assetDetails(assetDetails: AssetSearchDetails?): Builder = apply {
                this.assetDetails = assetDetails
            }

            public fun investmentVehicleId(investmentVehicleId: Int?): Builder = apply {
                this.investmentVehicleId = investmentVehicleId
            }

            public fun instrumentId(instrumentId: Long?): Builder = apply {
                this.instrumentId = instrumentId
            }

            public fun symbol(symbol: String?): Builder = apply {
                this.symbol = symbol
            }

            public fun iconImageUrl(iconImageUrl: String?): Builder = apply {
                this.iconImageUrl = iconImageUrl
            }

            public fun supportedAsStock(supportedAsStock: Boolean?): Builder = apply {
                this.supportedAsStock = supportedAsStock
            }

            public fun relatedCollectionPills(relatedCollectionPills: List<CuratedStockCollectionPill>?): Builder =
                apply {
                    this.relatedCollectionPills = relatedCollectionPills?.toMutableList()
                }

            public fun addRelatedCollectionPills(vararg relatedCollectionPills: CuratedStockCollectionPill): Builder =
                apply {
                    this.relatedCollectionPills?.addAll(relatedCollectionPills.toList())
                }

            // Optional fields pass through unchanged. Required ones are unwrapped with !! only
            // after validate has shown them to be non-null.
            public override fun build(): ExploreAssetSearchResult {
                validate()
                return ExploreAssetSearchResult(
                    displayName = displayName!!,
                    searchTypes = searchTypes!!,
                    exploreAssetId = exploreAssetId!!,
                    assetDetails = assetDetails!!,
                    investmentVehicleId = investmentVehicleId,
                    instrumentId = instrumentId,
                    symbol = symbol,
                    iconImageUrl = iconImageUrl,
                    supportedAsStock = supportedAsStock!!,
                    relatedCollectionPills = relatedCollectionPills!!,
                )
            }

            // Runs the same validation and construction as build.
            public override fun buildForTesting(): ExploreAssetSearchResult {
                validate()
                return ExploreAssetSearchResult(
                    displayName = displayName!!,
                    searchTypes = searchTypes!!,
                    exploreAssetId = exploreAssetId!!,
                    assetDetails = assetDetails!!,
                    investmentVehicleId = investmentVehicleId,
                    instrumentId = instrumentId,
                    symbol = symbol,
                    iconImageUrl = iconImageUrl,
                    supportedAsStock = supportedAsStock!!,
                    relatedCollectionPills = relatedCollectionPills!!,
                )
            }

            // Reports the first missing required field in this order. Example: with() followed
            // only by displayName("X") fails on exploreAssetId, because searchTypes still holds
            // its initial empty list. with(null) followed by displayName("X") fails on searchTypes
            // instead, because with(null) set that list to null.
            private fun validate(): Unit {
                if (null == displayName) {
                    throw IllegalArgumentException("ExploreAssetSearchResult: Required property displayName is null")
                }
                if (null == searchTypes) {
                    throw IllegalArgumentException("ExploreAssetSearchResult: Required property searchTypes is null")
                }
                if (null == exploreAssetId) {
                    throw IllegalArgumentException("ExploreAssetSearchResult: Required property exploreAssetId is null")
                }
                if (null == assetDetails) {
                    throw IllegalArgumentException("ExploreAssetSearchResult: Required property assetDetails is null")
                }
                if (null == supportedAsStock) {
                    throw IllegalArgumentException("ExploreAssetSearchResult: Required property supportedAsStock is null")
                }
                if (null == relatedCollectionPills) {
                    throw IllegalArgumentException(
                        "ExploreAssetSearchResult: Required property relatedCollectionPills is null",
                    )
                }
            }
        }

        /**
         * with() gives an empty builder, and with(that) preloads one from an existing result.
         */
        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * Every field comes from that through a safe call, so with(null) sets every field to
             * null, including both lists that an empty builder would start as empty. Such a
             * builder needs searchTypes and relatedCollectionPills set again, since the add
             * methods do nothing on a null list.
             */
            @JvmStatic
            public fun with(that: ExploreAssetSearchResult?): Builder = Builder()
                .exploreAssetId(that?.exploreAssetId)
                .assetDetails(that?.assetDetails)
                .investmentVehicleId(that?.investmentVehicleId)
                .instrumentId(that?.instrumentId)
                .symbol(that?.symbol)
                .iconImageUrl(that?.iconImageUrl)
                .supportedAsStock(that?.supportedAsStock)
                .relatedCollectionPills(that?.relatedCollectionPills)
                .displayName(that?.displayName)
                .searchTypes(that?.searchTypes)
        }
    }

    /**
     * Variant for a stock collection. stockIconImageUrls maps a JSON null to an empty list, and
     * shareLink is its only optional field.
     */
    @JsonClassDescription(value = "")
    public data class StockCollectionSearchResult(
        @JsonProperty(value = "displayName")
        override val displayName: String,
        @JsonProperty(value = "searchTypes")
        @JsonSetter(nulls = AS_EMPTY)
        override val searchTypes: List<ExploreSearchType> = mutableListOf(),
        @JsonProperty(value = "curatedStockCollectionId")
        public val curatedStockCollectionId: Long,
        @JsonProperty(value = "stockIconImageUrls")
        @JsonSetter(nulls = AS_EMPTY)
        public val stockIconImageUrls: List<String> = mutableListOf(),
        @JsonProperty(value = "numberOfStocks")
        public val numberOfStocks: Int,
        @JsonProperty(value = "collectionIconIdentifier")
        public val collectionIconIdentifier: StockPortfolioIconIdentifier,
        @JsonProperty(value = "shareLink")
        public val shareLink: String? = null,
    ) : AbstractSearchResult(displayName, searchTypes) {

        /**
         * Follows the same copying route as ExploreAssetSearchResult: with(this) feeds each field
         * through its setter.
         */
        public fun copyToBuilder(): Builder = with(this)

        public class Builder internal constructor() :
            AbstractSearchResult.Builder<StockCollectionSearchResult.Builder, StockCollectionSearchResult>() {
            private var curatedStockCollectionId: Long? = null

            // Empty by default and copied when set, like searchTypes. Setting it to null makes
            // addStockIconImageUrls do nothing and makes validate reject the build.
            private var stockIconImageUrls: MutableList<String>? = mutableListOf()

            private var numberOfStocks: Int? = null

            private var collectionIconIdentifier: StockPortfolioIconIdentifier? = null

            private var shareLink: String? = null

            public override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            public override fun searchTypes(searchTypes: List<ExploreSearchType>?): Builder {
                this.searchTypes = searchTypes?.toMutableList()
                return this
            }

            public override fun addSearchTypes(vararg searchTypes: ExploreSearchType): Builder {
                this.searchTypes?.addAll(searchTypes.toList())
                return this
            }

            public fun curatedStockCollectionId(curatedStockCollectionId: Long?): Builder = apply {
                this.curatedStockCollectionId = curatedStockCollectionId
            }

            public fun stockIconImageUrls(stockIconImageUrls: List<String>?): Builder = apply {
                this.stockIconImageUrls = stockIconImageUrls?.toMutableList()
            }

            public fun addStockIconImageUrls(vararg stockIconImageUrls: String): Builder = apply {
                this.stockIconImageUrls?.addAll(stockIconImageUrls.toList())
            }

            public fun numberOfStocks(numberOfStocks: Int?): Builder = apply {
                this.numberOfStocks = numberOfStocks
            }

            public fun collectionIconIdentifier(collectionIconIdentifier: StockPortfolioIconIdentifier?): Builder =
                apply {
                    this.collectionIconIdentifier = collectionIconIdentifier
                }

            public fun shareLink(shareLink: String?): Builder = apply {
                this.shareLink = shareLink
            }

            // numberOfStocks is never compared with stockIconImageUrls.size. validate checks only
            // that it is present, so any Int, including zero or a negative, builds.
            public override fun build(): StockCollectionSearchResult {
                validate()
                return StockCollectionSearchResult(
                    displayName = displayName!!,
                    searchTypes = searchTypes!!,
                    curatedStockCollectionId = curatedStockCollectionId!!,
                    stockIconImageUrls = stockIconImageUrls!!,
                    numberOfStocks = numberOfStocks!!,
                    collectionIconIdentifier = collectionIconIdentifier!!,
                    shareLink = shareLink,
                )
            }

            public override fun buildForTesting(): StockCollectionSearchResult {
                validate()
                return StockCollectionSearchResult(
                    displayName = displayName!!,
                    searchTypes = searchTypes!!,
                    curatedStockCollectionId = curatedStockCollectionId!!,
                    stockIconImageUrls = stockIconImageUrls!!,
                    numberOfStocks = numberOfStocks!!,
                    collectionIconIdentifier = collectionIconIdentifier!!,
                    shareLink = shareLink,
                )
            }

            // Checks six required fields in this order; shareLink is never checked and may stay
            // null.
            private fun validate(): Unit {
                if (null == displayName) {
                    throw IllegalArgumentException("StockCollectionSearchResult: Required property displayName is null")
                }
                if (null == searchTypes) {
                    throw IllegalArgumentException("StockCollectionSearchResult: Required property searchTypes is null")
                }
                if (null == curatedStockCollectionId) {
                    throw IllegalArgumentException(
                        "StockCollectionSearchResult: Required property curatedStockCollectionId is null",
                    )
                }
                if (null == stockIconImageUrls) {
                    throw IllegalArgumentException(
                        "StockCollectionSearchResult: Required property stockIconImageUrls is null",
                    )
                }
                if (null == numberOfStocks) {
                    throw IllegalArgumentException(
                        "StockCollectionSearchResult: Required property numberOfStocks is null",
                    )
                }
                if (null == collectionIconIdentifier) {
                    throw IllegalArgumentException(
                        "StockCollectionSearchResult: Required property collectionIconIdentifier is null",
                    )
                }
            }
        }

        public companion object {
            @JvmStatic
            public fun with(): Builder = Builder()

            /**
             * As in ExploreAssetSearchResult, with(null) nulls every field, including both lists,
             * so those lists must be set again before build succeeds.
             */
            @JvmStatic
            public fun with(that: StockCollectionSearchResult?): Builder = Builder()
                .curatedStockCollectionId(that?.curatedStockCollectionId)
                .stockIconImageUrls(that?.stockIconImageUrls)
                .numberOfStocks(that?.numberOfStocks)
                .collectionIconIdentifier(that?.collectionIconIdentifier)
                .shareLink(that?.shareLink)
                .displayName(that?.displayName)
                .searchTypes(that?.searchTypes)
        }
    }
}
