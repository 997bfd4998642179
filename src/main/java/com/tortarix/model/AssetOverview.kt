/*
 * AssetOverview is an immutable, JSON-mapped snapshot of one holding's figures, and a fluent
 * mutable Builder assembles it. Callers start from `with()` for an empty builder or `with(that)`
 * to copy an existing instance's fields. Setter calls change fields one at a time, and `build()`
 * or `buildForTesting()` checks the five required fields before constructing the data class.
 * `copyToBuilder()` closes the loop, so a copy with a few changed values is built as
 * `x.copyToBuilder().setter(...).build()`.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class AssetOverview(

    @JsonProperty(value = "instrumentId")
    val instrumentId: Long? = null,

    @JsonProperty(value = "symbol")
    val symbol: String,

    @JsonProperty(value = "displayName")
    val displayName: String,

    @JsonProperty(value = "currentAllocationPercentage")
    val currentAllocationPercentage: Int,

    @JsonProperty(value = "targetAllocationPercentage")
    val targetAllocationPercentage: Int? = null,

    @JsonProperty(value = "marketValue")
    val marketValue: BigDecimal,

    @JsonProperty(value = "iconImageUrl")
    val iconImageUrl: String? = null,

    @JsonProperty(value = "numSharesHeld")
    val numSharesHeld: BigDecimal? = null,

    @JsonProperty(value = "costBasis")
    val costBasis: BigDecimal? = null,

    @JsonProperty(value = "unrealizedGainOrLossDollars")
    val unrealizedGainOrLossDollars: BigDecimal? = null,

    @JsonProperty(value = "unrealizedGainOrLossPercentage")
    val unrealizedGainOrLossPercentage: BigDecimal? = null,

    @JsonProperty(value = "isDeletable")
    val isDeletable: Boolean? = null,

    @JsonProperty(value = "dayPercentReturn")
    val dayPercentReturn: BigDecimal? = null,

    @JsonProperty(value = "dayEarnings")
    val dayEarnings: BigDecimal? = null,

    @JsonProperty(value = "costBasisDescription")
    val costBasisDescription: String? = null,

    @JsonProperty(value = "overviewType")
    val overviewType: AssetOverviewType,

    @JsonProperty(value = "assetCostBasis")
    val assetCostBasis: AbstractAssetCostBasis? = null
) {

    // These factories are `@JvmStatic`, so Java callers can write `AssetOverview.with()` without
    // going through `Companion`.
    companion object {

        /**
         * Returns a builder with every field null, so `build()` fails unless all five required
         * setters are called first.
         */
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Accepts null and then sets every builder field to null, making `with(null)` equivalent
         * to `with()`.
         */
        @JvmStatic
        fun with(that: AssetOverview?): Builder {
            val builder = Builder()
            // Each setter receives the source's value or null, so all seventeen fields are copied
            // by reference and nothing is deep-copied; a shared `assetCostBasis` object is the
            // same instance in both overviews.
            builder.instrumentId(that?.instrumentId)
            builder.symbol(that?.symbol)
            builder.displayName(that?.displayName)
            builder.currentAllocationPercentage(that?.currentAllocationPercentage)
            builder.targetAllocationPercentage(that?.targetAllocationPercentage)
            builder.marketValue(that?.marketValue)
            builder.iconImageUrl(that?.iconImageUrl)
            builder.numSharesHeld(that?.numSharesHeld)
            builder.costBasis(that?.costBasis)
            builder.unrealizedGainOrLossDollars(that?.unrealizedGainOrLossDollars)
            builder.unrealizedGainOrLossPercentage(that?.unrealizedGainOrLossPercentage)
            builder.isDeletable(that?.isDeletable)
            builder.dayPercentReturn(that?.dayPercentReturn)
            builder.dayEarnings(that?.dayEarnings)
            builder.costBasisDescription(that?.costBasisDescription)
            // The copy is complete only because this chain lists every constructor parameter; a
            // new property added to the data class must also get a setter and a line here, or
            // copies will silently drop it.
            builder.overviewType(that?.overviewType)
            builder.assetCostBasis(that?.assetCostBasis)
            return builder
        }
    }

    // The builder is mutable and returns itself from every setter for chaining. It is separate
    // from the immutable data class, so changes made to a builder never reach the instance it was
    // copied from.
    class Builder {
        /**
         * Every field is nullable, even those required by the data class, so a partly filled state
         * can exist until `validate()` runs.
         */
        private var instrumentId: Long? = null
        private var symbol: String? = null
        private var displayName: String? = null
        /**
         * This holds the `Int` boxed as `Int?`, so that "not set" can be told apart from an
         * allocation of 0.
         */
        private var currentAllocationPercentage: Int? = null
        private var targetAllocationPercentage: Int? = null
        private var marketValue: BigDecimal? = null
        private var iconImageUrl: String? = null
        private var numSharesHeld: BigDecimal? = null
        private var costBasis: BigDecimal? = null
        private var unrealizedGainOrLossDollars: BigDecimal? = null
        private var unrealizedGainOrLossPercentage: BigDecimal? = null
        private var isDeletable: Boolean? = null
        private var dayPercentReturn: BigDecimal? = null
        private var dayEarnings: BigDecimal? = null
        private var costBasisDescription: String? = null
        /**
         * This is required; it has no default in the data class and is checked in `validate()`.
         */
        private var overviewType: AssetOverviewType? = null
        private var assetCostBasis: AbstractAssetCostBasis? = null

        /**
         * Setters accept null even for required fields. Passing null clears the value, and the
         * last call for a field wins.
         */
        fun instrumentId(instrumentId: Long?): Builder {
            this.instrumentId = instrumentId
            return this
        }

        fun symbol(symbol: String?): Builder {
            this.symbol = symbol
            return this
        }

        fun displayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun currentAllocationPercentage(currentAllocationPercentage: Int?): Builder {
            this.currentAllocationPercentage = currentAllocationPercentage
            return this
        }

        fun targetAllocationPercentage(targetAllocationPercentage: Int?): Builder {
            this.targetAllocationPercentage = targetAllocationPercentage
            return this
        }

        fun marketValue(marketValue: BigDecimal?): Builder {
            this.marketValue = marketValue
            return this
        }

        fun iconImageUrl(iconImageUrl: String?): Builder {
            this.iconImageUrl = iconImageUrl
            return this
        }

        fun numSharesHeld(numSharesHeld: BigDecimal?): Builder {
            this.numSharesHeld = numSharesHeld
            return this
        }

        fun costBasis(costBasis: BigDecimal?): Builder {
            this.costBasis = costBasis
            return this
        }

        fun unrealizedGainOrLossDollars(unrealizedGainOrLossDollars: BigDecimal?): Builder {
            this.unrealizedGainOrLossDollars = unrealizedGainOrLossDollars
            return this
        }

        fun unrealizedGainOrLossPercentage(unrealizedGainOrLossPercentage: BigDecimal?): Builder {
            this.unrealizedGainOrLossPercentage = unrealizedGainOrLossPercentage
            return this
        }

        fun isDeletable(isDeletable: Boolean?): Builder {
            this.isDeletable = isDeletable
            return this
        }

        fun dayPercentReturn(dayPercentReturn: BigDecimal?): Builder {
            this.dayPercentReturn = dayPercentReturn
            return this
        }

        fun dayEarnings(dayEarnings: BigDecimal?): Builder {
            this.dayEarnings = dayEarnings
            return this
        }

        fun costBasisDescription(costBasisDescription: String?): Builder {
            this.costBasisDescription = costBasisDescription
            return this
        }

        fun overviewType(overviewType: AssetOverviewType?): Builder {
            this.overviewType = overviewType
            return this
        }

        fun assetCostBasis(assetCostBasis: AbstractAssetCostBasis?): Builder {
            this.assetCostBasis = assetCostBasis
            return this
        }

        /**
         * This checks only the five fields that are non-null in the data class; the other twelve
         * may stay null.
         */
        private fun validate() {
            // `requireNotNull` throws IllegalArgumentException with this message. Checks run in
            // order, so only the first missing field is reported; with both `symbol` and
            // `marketValue` unset, the error names `symbol`.
            requireNotNull(symbol) { "AssetOverview: Required property symbol is null" }
            requireNotNull(displayName) { "AssetOverview: Required property displayName is null" }
            // A value of 0 passes this check, because only null is rejected.
            requireNotNull(currentAllocationPercentage) { "AssetOverview: Required property currentAllocationPercentage is null" }
            requireNotNull(marketValue) { "AssetOverview: Required property marketValue is null" }
            requireNotNull(overviewType) { "AssetOverview: Required property overviewType is null" }
        }

        /**
         * The builder is not reset after building, so calling `build()` twice gives two equal but
         * separate instances.
         */
        fun build(): AssetOverview {
            // This must run before the constructor call, so that a missing field fails with a
            // named message instead of a bare NullPointerException from `!!`.
            validate()
            // Each `!!` here relies on `validate()` having just checked that same field; optional
            // fields pass through as null when unset.
            return AssetOverview(
                instrumentId = instrumentId,
                symbol = symbol!!,
                displayName = displayName!!,
                currentAllocationPercentage = currentAllocationPercentage!!,
                targetAllocationPercentage = targetAllocationPercentage,
                marketValue = marketValue!!,
                iconImageUrl = iconImageUrl,
                numSharesHeld = numSharesHeld,
                costBasis = costBasis,
                unrealizedGainOrLossDollars = unrealizedGainOrLossDollars,
                unrealizedGainOrLossPercentage = unrealizedGainOrLossPercentage,
                isDeletable = isDeletable,
                dayPercentReturn = dayPercentReturn,
                dayEarnings = dayEarnings,
                costBasisDescription = costBasisDescription,
                overviewType = overviewType!!,
                assetCostBasis = assetCostBasis
            )
        }

        /**
         * This performs the same validation and field mapping as `build()`, so the two results are
         * equal for the same builder state.
         */
        fun buildForTesting(): AssetOverview {
            validate()
            return AssetOverview(
                instrumentId = instrumentId,
                symbol = symbol!!,
                displayName = displayName!!,
                currentAllocationPercentage = currentAllocationPercentage!!,
                targetAllocationPercentage = targetAllocationPercentage,
                marketValue = marketValue!!,
                iconImageUrl = iconImageUrl,
                numSharesHeld = numSharesHeld,
                costBasis = costBasis,
                unrealizedGainOrLossDollars = unrealizedGainOrLossDollars,
                unrealizedGainOrLossPercentage = unrealizedGainOrLossPercentage,
                isDeletable = isDeletable,
                dayPercentReturn = dayPercentReturn,
                dayEarnings = dayEarnings,
                costBasisDescription = costBasisDescription,
                overviewType = overviewType!!,
                assetCostBasis = assetCostBasis
            )
        }
    }

    // Delegates to `with(this)`, so the returned builder starts with all of this instance's
    // values. For example, `copyToBuilder().marketValue(newValue).build()` gives a new overview
    // that differs only in `marketValue`, and this instance stays unchanged.
    fun copyToBuilder(): Builder {
        return AssetOverview.with(this)
    }
}
