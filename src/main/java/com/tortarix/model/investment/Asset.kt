/*
 * Models an investable asset and builds it from allocation items, asset overviews and search
 * results. Each source fills only the ids and fields it carries, leaving the rest null or zero,
 * which decides how hasSameIdAs later matches assets.
 */
package com.tortarix.model.investment

import com.tortarix.model.AbstractAssetClassInfo
import com.tortarix.model.AbstractSearchResult
import com.tortarix.model.AllocationItem
import com.tortarix.model.AssetOverview
import com.tortarix.model.CuratedStockCollectionPill
import java.math.BigDecimal

data class Asset(
  val exploreAssetId: Long?,
  val investmentVehicleId: Int?,
  val instrumentId: Long?,
  val symbol: String?,
  val displayName: String,
  val displayParagraph: String?,
  val assetClassInfo: AbstractAssetClassInfo?,
  val notice: String?,
  val removalNotice: String?,
  val learnMoreUrl: String?,
  val weight: BigDecimal,
  var updatedWeight: BigDecimal = weight,
  var imageUrl: String?,
  var relatedCollections: List<CuratedStockCollectionPill>?
) {

  val title = displayName
  /**
   * Empty string when symbol is null.
   */
  val description = symbol ?: ""

  /**
   * Only the receiver's first non-null id is compared, in the order explore, vehicle, instrument.
   * For example, a receiver with exploreAssetId 5 against an asset whose exploreAssetId is null
   * returns false even if their vehicle ids match.
   */
  fun hasSameIdAs(other: Asset): Boolean = when {
    exploreAssetId != null -> exploreAssetId == other.exploreAssetId
    investmentVehicleId != null -> investmentVehicleId == other.investmentVehicleId
    instrumentId != null -> instrumentId == other.instrumentId
    else -> throw IllegalStateException("Asset needs at least one id to be matched")
  }
}

val List<AllocationItem>.toAssetList
  get() = map { it.toAsset() }

/**
 * Creates new Asset instances so that later changes to updatedWeight, imageUrl or
 * relatedCollections on the copies leave the originals unchanged; referenced objects are still
 * shared.
 */
val List<Asset>.copy
  get() = map {
    Asset(
      it.exploreAssetId,
      it.investmentVehicleId,
      it.instrumentId,
      it.symbol,
      it.displayName,
      it.displayParagraph,
      it.assetClassInfo,
      it.notice,
      it.removalNotice,
      it.learnMoreUrl,
      it.weight,
      it.updatedWeight,
      it.imageUrl,
      it.relatedCollections
    )
  }

/**
 * Every asset keeps its own weight but gets the same given updatedWeight.
 */
fun List<AllocationItem>.toAssetListWithUpdatedWeight(updatedWeight: BigDecimal) = map { it.toAssetWithUpdatedWeight(updatedWeight) }

/**
 * updatedWeight is left to its default, so it starts equal to weight.
 */
fun AllocationItem.toAsset() = Asset(
  null,
  investmentVehicleId,
  null,
  symbol,
  displayName,
  null,
  assetClassInfo,
  notice,
  removalNotice,
  learnMoreUrl,
  weight,
  imageUrl = null,
  relatedCollections = null
)

fun AllocationItem.toAssetWithUpdatedWeight(updatedWeight: BigDecimal) = Asset(
  null,
  investmentVehicleId,
  null,
  symbol,
  displayName,
  null,
  assetClassInfo,
  notice,
  removalNotice,
  learnMoreUrl,
  weight,
  updatedWeight,
  null,
  null
)

/**
 * Only instrumentId is set, so hasSameIdAs compares instrument ids; both weights are zero.
 */
fun AssetOverview.toAsset() = Asset(
  null,
  null,
  instrumentId,
  symbol,
  displayName,
  null,
  null,
  null,
  null,
  null,
  BigDecimal.ZERO,
  BigDecimal.ZERO,
  null,
  null
)

/**
 * Returns null for result kinds with no dedicated override.
 */
fun AbstractSearchResult.toAsset(): Asset? = visit(object : AbstractSearchResult.AbstractSearchResultVisitor<Asset?> {
  override fun visit(subclassInstance: AbstractSearchResult.ExploreAssetSearchResult): Asset? =
    Asset(
      subclassInstance.exploreAssetId,
      subclassInstance.investmentVehicleId,
      subclassInstance.instrumentId,
      subclassInstance.symbol,
      subclassInstance.displayName,
      null,
      subclassInstance.assetDetails.assetClassInfo,
      null,
      null,
      null,
      BigDecimal.ZERO,
      BigDecimal.ZERO,
      subclassInstance.iconImageUrl,
      subclassInstance.relatedCollectionPills
    )

  // Throws instead of returning null, so mixed result lists must exclude this kind.
  override fun visit(subclassInstance: AbstractSearchResult.StockCollectionSearchResult): Asset? =
    throw UnsupportedOperationException("StockCollectionSearchResult is not implemented.")

  override fun visitDefault(instance: AbstractSearchResult): Asset? = null
})
