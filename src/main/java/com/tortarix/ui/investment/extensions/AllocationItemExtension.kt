/*
 * Builds the title and description text shown for allocation items, recommended allocations and
 * funds, and turns a recommendation into an Asset. Each title prefers a non-empty symbol and falls
 * back to the display name, and each description shows what the title left out.
 */
package com.tortarix.ui.investment.extensions

import com.tortarix.model.AllocationItem
import com.tortarix.model.InvestmentFund
import com.tortarix.model.RecommendedAssetAllocation
import com.tortarix.model.investment.Asset
import java.math.BigDecimal

/**
 * A null or an empty symbol both count as absent, so the !! only runs on a non-null symbol.
 */
val AllocationItem.displayTitle: String
  get() =
    if (!symbol.isNullOrEmpty()) {
      symbol!!
    } else {
      displayName
    }

/**
 * With a symbol, the name moves here on the first line with the asset class below it; without one,
 * the title already shows the name, so only the class remains.
 */
val AllocationItem.displayDescription: String
  get() =
    if (symbol.isNullOrEmpty()) {
      assetClassInfo.displayName
    } else {
      "$displayName\n${assetClassInfo.displayName}"
    }

val RecommendedAssetAllocation.displayTitle: String
  get() =
    if (!symbol.isNullOrEmpty()) {
      symbol!!
    } else {
      displayName
    }

val RecommendedAssetAllocation.displayDescription: String
  get() =
    if (symbol.isNullOrEmpty()) {
      assetClassInfo.displayName
    } else {
      "$displayName\n${assetClassInfo.displayName}"
    }

/**
 * The asset gets the given weight, zero by default; a recommendation carries only the vehicle id,
 * no explore or instrument id, image or collections.
 */
fun RecommendedAssetAllocation.toAsset(weight: BigDecimal = BigDecimal.ZERO) =
  Asset(
    exploreAssetId = null,
    investmentVehicleId = investmentVehicleId,
    instrumentId = null,
    symbol = symbol,
    displayName = displayName,
    displayParagraph = displayParagraph,
    assetClassInfo = assetClassInfo,
    notice = notice,
    removalNotice = removalNotice,
    learnMoreUrl = learnMoreUrl,
    weight = weight,
    imageUrl = null,
    relatedCollections = null
  )

val InvestmentFund.displayTitle: String
  get() =
    if (!symbol.isNullOrEmpty()) {
      symbol!!
    } else {
      displayName
    }

/**
 * A fund has no asset class line, so with no symbol the description is empty because the name is
 * already the title.
 */
val InvestmentFund.displayDescription: String
  get() =
    if (symbol.isNullOrEmpty()) {
      ""
    } else {
      displayName
    }
