/*
 * Holds the details of one explorable asset as an immutable record that Jackson maps to and from
 * JSON, plus a mutable Builder for creating or altering instances. Jackson reads and writes each
 * field under the name given in its JsonProperty annotation. To change an instance, copyToBuilder
 * or with(that) loads every field into a Builder, setters replace some of them, and build checks
 * the five required fields before constructing a new AssetDetails. Builder setters accept null for
 * every field, so required fields are enforced only when build or buildForTesting runs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Five parameters have no default and a non-null type: exploreAssetId, assetClass, assetClassInfo,
 * displayName and supportedAsStock. All the others default to null, so a constructor call may
 * leave them out. Being a data class, equals and hashCode compare every field, and BigDecimal
 * equality counts scale, so a price of 1.0 and one of 1.00 make two unequal instances.
 */
@JsonClassDescription("")
data class AssetDetails(
  @JsonProperty(value = "exploreAssetId")
  val exploreAssetId: Long,
  @JsonProperty(value = "description")
  val description: String? = null,
  @JsonProperty(value = "assetClass")
  val assetClass: AssetClassType,
  @JsonProperty(value = "assetClassInfo")
  val assetClassInfo: AbstractAssetClassInfo,
  @JsonProperty(value = "riskRating")
  val riskRating: String? = null,
  @JsonProperty(value = "displayName")
  val displayName: String,
  @JsonProperty(value = "symbol")
  val symbol: String? = null,
  @JsonProperty(value = "price")
  val price: BigDecimal? = null,
  @JsonProperty(value = "priceDescription")
  val priceDescription: String? = null,
  @JsonProperty(value = "expenseRatio")
  val expenseRatio: BigDecimal? = null,
  @JsonProperty(value = "price52WeekLow")
  val price52WeekLow: BigDecimal? = null,
  @JsonProperty(value = "price52WeekHigh")
  val price52WeekHigh: BigDecimal? = null,
  @JsonProperty(value = "dividendYield")
  val dividendYield: BigDecimal? = null,
  @JsonProperty(value = "netAssets")
  val netAssets: String? = null,
  @JsonProperty(value = "volume")
  val volume: Long? = null,
  @JsonProperty(value = "prospectusUrl")
  val prospectusUrl: String? = null,
  @JsonProperty(value = "directIndexingWhitepaperUrl")
  val directIndexingWhitepaperUrl: String? = null,
  @JsonProperty(value = "assetDetailsUrl")
  val assetDetailsUrl: String? = null,
  @JsonProperty(value = "assetDetailsUrlDisplayText")
  val assetDetailsUrlDisplayText: String? = null,
  @JsonProperty(value = "instrumentId")
  val instrumentId: Long? = null,
  @JsonProperty(value = "supportedAsStock")
  val supportedAsStock: Boolean,
  @JsonProperty(value = "fiveYearReturn")
  val fiveYearReturn: BigDecimal? = null,
  @JsonProperty(value = "iconImageUrl")
  val iconImageUrl: String? = null,
  @JsonProperty(value = "priceUpdatedTimestamp")
  val priceUpdatedTimestamp: DateTime? = null,
  @JsonProperty(value = "marketCap")
  val marketCap: String? = null,
  @JsonProperty(value = "priceToEarningsRatio")
  val priceToEarningsRatio: BigDecimal? = null,
) {
  // The Builder starts with every field of this instance, and later setter calls change only the
  // Builder. Objects such as assetClassInfo are passed by reference, so the new instance and this
  // one share them rather than holding copies.
  fun copyToBuilder(): Builder = with(this)

  // JvmStatic lets Java callers write AssetDetails.with() directly instead of going through the
  // Companion object.
  companion object {
    // Returns an empty Builder, whose build fails until all five required fields have been set.
    @JvmStatic fun with() = Builder()
    // Each field is read through a safe call, so passing null yields a Builder with every field
    // null, the same as with().
    @JvmStatic fun with(that: AssetDetails?) = Builder()
        .exploreAssetId(that?.exploreAssetId)
        .description(that?.description)
        .assetClass(that?.assetClass)
        .assetClassInfo(that?.assetClassInfo)
        .riskRating(that?.riskRating)
        .displayName(that?.displayName)
        .symbol(that?.symbol)
        .price(that?.price)
        .priceDescription(that?.priceDescription)
        .expenseRatio(that?.expenseRatio)
        .price52WeekLow(that?.price52WeekLow)
        .price52WeekHigh(that?.price52WeekHigh)
        .dividendYield(that?.dividendYield)
        .netAssets(that?.netAssets)
        .volume(that?.volume)
        .prospectusUrl(that?.prospectusUrl)
        .directIndexingWhitepaperUrl(that?.directIndexingWhitepaperUrl)
        .assetDetailsUrl(that?.assetDetailsUrl)
        .assetDetailsUrlDisplayText(that?.assetDetailsUrlDisplayText)
        .instrumentId(that?.instrumentId)
        .supportedAsStock(that?.supportedAsStock)
        .fiveYearReturn(that?.fiveYearReturn)
        .iconImageUrl(that?.iconImageUrl)
        .priceUpdatedTimestamp(that?.priceUpdatedTimestamp)
        .marketCap(that?.marketCap)
        .priceToEarningsRatio(that?.priceToEarningsRatio)
  }

  // Each setter changes this builder and returns it through apply, so calls can be chained on one
  // object. A builder keeps its values after build, so building twice without changes gives two
  // equal instances.
  class Builder {
    /**
     * Required properties are nullable here so that null can mean "not set yet"; validate turns
     * that state into an error at build time.
     */
    private var exploreAssetId: Long? = null
    private var description: String? = null
    private var assetClass: AssetClassType? = null
    private var assetClassInfo: AbstractAssetClassInfo? = null
    private var riskRating: String? = null
    private var displayName: String? = null
    private var symbol: String? = null
    private var price: BigDecimal? = null
    private var priceDescription: String? = null
    private var expenseRatio: BigDecimal? = null
    private var price52WeekLow: BigDecimal? = null
    private var price52WeekHigh: BigDecimal? = null
    private var dividendYield: BigDecimal? = null
    private var netAssets: String? = null
    private var volume: Long? = null
    private var prospectusUrl: String? = null
    private var directIndexingWhitepaperUrl: String? = null
    private var assetDetailsUrl: String? = null
    private var assetDetailsUrlDisplayText: String? = null
    private var instrumentId: Long? = null
    /**
     * Null means unset, which differs from false; build rejects null but accepts false.
     */
    private var supportedAsStock: Boolean? = null
    private var fiveYearReturn: BigDecimal? = null
    private var iconImageUrl: String? = null
    private var priceUpdatedTimestamp: DateTime? = null
    private var marketCap: String? = null
    private var priceToEarningsRatio: BigDecimal? = null

    /**
     * Passing null clears a field. For the five required fields this makes the next build or
     * buildForTesting call fail rather than this setter.
     */
    fun exploreAssetId(exploreAssetId: Long?) = apply { this.exploreAssetId = exploreAssetId }
    fun description(description: String?) = apply { this.description = description }
    fun assetClass(assetClass: AssetClassType?) = apply { this.assetClass = assetClass }
    fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?) = apply { this.assetClassInfo = assetClassInfo }
    fun riskRating(riskRating: String?) = apply { this.riskRating = riskRating }
    fun displayName(displayName: String?) = apply { this.displayName = displayName }
    fun symbol(symbol: String?) = apply { this.symbol = symbol }
    fun price(price: BigDecimal?) = apply { this.price = price }
    fun priceDescription(priceDescription: String?) = apply { this.priceDescription = priceDescription }
    fun expenseRatio(expenseRatio: BigDecimal?) = apply { this.expenseRatio = expenseRatio }
    fun price52WeekLow(price52WeekLow: BigDecimal?) = apply { this.price52WeekLow = price52WeekLow }
    fun price52WeekHigh(price52WeekHigh: BigDecimal?) = apply { this.price52WeekHigh = price52WeekHigh }
    fun dividendYield(dividendYield: BigDecimal?) = apply { this.dividendYield = dividendYield }
    fun netAssets(netAssets: String?) = apply { this.netAssets = netAssets }
    fun volume(volume: Long?) = apply { this.volume = volume }
    fun prospectusUrl(prospectusUrl: String?) = apply { this.prospectusUrl = prospectusUrl }
    fun directIndexingWhitepaperUrl(directIndexingWhitepaperUrl: String?) = apply { this.directIndexingWhitepaperUrl = directIndexingWhitepaperUrl }
    fun assetDetailsUrl(assetDetailsUrl: String?) = apply { this.assetDetailsUrl = assetDetailsUrl }
    fun assetDetailsUrlDisplayText(assetDetailsUrlDisplayText: String?) = apply { this.assetDetailsUrlDisplayText = assetDetailsUrlDisplayText }
    fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
    fun supportedAsStock(supportedAsStock: Boolean?) = apply { this.supportedAsStock = supportedAsStock }
    fun fiveYearReturn(fiveYearReturn: BigDecimal?) = apply { this.fiveYearReturn = fiveYearReturn }
    fun iconImageUrl(iconImageUrl: String?) = apply { this.iconImageUrl = iconImageUrl }
    fun priceUpdatedTimestamp(priceUpdatedTimestamp: DateTime?) = apply { this.priceUpdatedTimestamp = priceUpdatedTimestamp }
    fun marketCap(marketCap: String?) = apply { this.marketCap = marketCap }
    fun priceToEarningsRatio(priceToEarningsRatio: BigDecimal?) = apply { this.priceToEarningsRatio = priceToEarningsRatio }

    /**
     * The checks run in order and stop at the first null, throwing IllegalArgumentException with
     * that field's name. For example, a builder that lacks both assetClass and displayName reports
     * only assetClass.
     */
    private fun validate() {
      requireNotNull(exploreAssetId) { "AssetDetails: Required property exploreAssetId is null" }
      requireNotNull(assetClass) { "AssetDetails: Required property assetClass is null" }
      requireNotNull(assetClassInfo) { "AssetDetails: Required property assetClassInfo is null" }
      requireNotNull(displayName) { "AssetDetails: Required property displayName is null" }
      requireNotNull(supportedAsStock) { "AssetDetails: Required property supportedAsStock is null" }
    }

    /**
     * validate runs first, so the non-null assertions below never throw a NullPointerException;
     * optional fields pass straight through, nulls included. For example,
     * with().exploreAssetId(1).assetClass(a).assetClassInfo(i).displayName("n").supportedAsStock(false).build()
     * succeeds, and all other fields are null.
     */
    fun build(): AssetDetails {
      validate()
      return AssetDetails(
          exploreAssetId = exploreAssetId!!,
          description = description,
          assetClass = assetClass!!,
          assetClassInfo = assetClassInfo!!,
          riskRating = riskRating,
          displayName = displayName!!,
          symbol = symbol,
          price = price,
          priceDescription = priceDescription,
          expenseRatio = expenseRatio,
          price52WeekLow = price52WeekLow,
          price52WeekHigh = price52WeekHigh,
          dividendYield = dividendYield,
          netAssets = netAssets,
          volume = volume,
          prospectusUrl = prospectusUrl,
          directIndexingWhitepaperUrl = directIndexingWhitepaperUrl,
          assetDetailsUrl = assetDetailsUrl,
          assetDetailsUrlDisplayText = assetDetailsUrlDisplayText,
          instrumentId = instrumentId,
          supportedAsStock = supportedAsStock!!,
          fiveYearReturn = fiveYearReturn,
          iconImageUrl = iconImageUrl,
          priceUpdatedTimestamp = priceUpdatedTimestamp,
          marketCap = marketCap,
          priceToEarningsRatio = priceToEarningsRatio,
      )
    }

    /**
     * Runs the same validation and fills the same fields as build, so the two return equal
     * instances from the same builder state. The two constructor calls are written out separately,
     * so a field added to AssetDetails must be added to both, and to the Builder fields, setters
     * and with(that).
     */
    fun buildForTesting(): AssetDetails {
      validate()
      return AssetDetails(
          exploreAssetId = exploreAssetId!!,
          description = description,
          assetClass = assetClass!!,
          assetClassInfo = assetClassInfo!!,
          riskRating = riskRating,
          displayName = displayName!!,
          symbol = symbol,
          price = price,
          priceDescription = priceDescription,
          expenseRatio = expenseRatio,
          price52WeekLow = price52WeekLow,
          price52WeekHigh = price52WeekHigh,
          dividendYield = dividendYield,
          netAssets = netAssets,
          volume = volume,
          prospectusUrl = prospectusUrl,
          directIndexingWhitepaperUrl = directIndexingWhitepaperUrl,
          assetDetailsUrl = assetDetailsUrl,
          assetDetailsUrlDisplayText = assetDetailsUrlDisplayText,
          instrumentId = instrumentId,
          supportedAsStock = supportedAsStock!!,
          fiveYearReturn = fiveYearReturn,
          iconImageUrl = iconImageUrl,
          priceUpdatedTimestamp = priceUpdatedTimestamp,
          marketCap = marketCap,
          priceToEarningsRatio = priceToEarningsRatio,
      )
    }
  }
}
