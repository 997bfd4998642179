/*
 * Builds fixed fake category and categorized-asset model objects for the custom portfolio screens,
 * all as top-level values created once when the file's facade class initializes. Five categories
 * with identifiers 1 to 5 form FAKE_ASSET_CATEGORY_LIST. The assets refer to categories only
 * through the numbers passed to addCategoryIdentifiers. The two list responses wrap the same
 * three-asset list. The standalone VOO, VO and NIUBOND values are built on their own for code that
 * needs a single asset.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractAssetClassInfo
import com.tortarix.model.AssetCategoriesResponse
import com.tortarix.model.AssetCategory
import com.tortarix.model.AssetClassType
import com.tortarix.model.CategorizedAsset
import com.tortarix.model.CategorizedAssetsResponse

/**
 * Category 1 is kept as its own value so it can be referenced alone and also as the first entry of
 * the category list.
 */
@JvmField
val FAKE_ASSET_CATEGORY_POPULAR =
  AssetCategory.with()
    .categoryIdentifier(1)
    .categoryDisplayName("Most Popular")
    .shortDescription("Most Popular Short Description")
    .longDescription("Most Popular Long Description")
    .build()

/**
 * Top-level properties initialize in declaration order, so FAKE_ASSET_CATEGORY_POPULAR must stay
 * above this list or the list would receive null in its place. Identifiers run 1 to 5 in list
 * order, and renumbering them changes which category each asset below lands in.
 */
@JvmField
val FAKE_ASSET_CATEGORY_LIST =
  listOf(
    FAKE_ASSET_CATEGORY_POPULAR,
    AssetCategory.with()
      .categoryIdentifier(2)
      .categoryDisplayName("US Stocks")
      .shortDescription("US Stocks Short Description")
      .longDescription("US Stocks Long Description")
      .build(),
    AssetCategory.with()
      .categoryIdentifier(3)
      .categoryDisplayName("Bonds")
      .shortDescription("Bonds Short Description")
      .longDescription("Bonds Long Description")
      .build(),
    AssetCategory.with()
      .categoryIdentifier(4)
      .categoryDisplayName("Foreign and Emerging Market")
      .shortDescription("Foreign and Emerging Market Short Description")
      .longDescription("Foreign and Emerging Market Long Description")
      .build(),
    AssetCategory.with()
      .categoryIdentifier(5)
      .categoryDisplayName("Index Funds")
      .shortDescription("Index Funds Short Description")
      .longDescription("Index Funds Long Description")
      .build(),
  )

@JvmField
val FAKE_GET_ASSET_CATEGORIES_RESPONSE =
  AssetCategoriesResponse.with().assetCategories(FAKE_ASSET_CATEGORY_LIST).build()

/**
 * VTI is tagged 1 (Most Popular) and 2 (US Stocks), VOO 1 and 5 (Index Funds), and NIUBOND 3
 * (Bonds). addCategoryIdentifiers is called once per identifier here.
 */
@JvmField
val FAKE_CATEGORIZED_ASSET_LIST =
  listOf(
    CategorizedAsset.with()
      .investmentVehicleId(1)
      .symbol("VTI")
      .displayName("Vanguard Total Stock Market Index Fund ETF")
      .assetClass(AssetClassType.US_STOCKS)
      .assetClassInfo(
        AbstractAssetClassInfo.BaseAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US stocks")
          .build()
      )
      .addCategoryIdentifiers(1)
      .addCategoryIdentifiers(2)
      .build(),
    CategorizedAsset.with()
      .investmentVehicleId(5)
      .symbol("VOO")
      .displayName("Vanguard 500 Index Fund ETF")
      .assetClass(AssetClassType.US_STOCKS)
      .assetClassInfo(
        AbstractAssetClassInfo.BaseAssetClassInfo.with()
          .assetClassType("US_STOCKS")
          .displayName("US stocks")
          .build()
      )
      .addCategoryIdentifiers(1)
      .addCategoryIdentifiers(5)
      .build(),
    CategorizedAsset.with()
      .investmentVehicleId(6)
      .symbol("NIUBOND")
      .displayName("Tortarix NIU bond")
      .assetClass(AssetClassType.BONDS)
      .assetClassInfo(
        AbstractAssetClassInfo.BaseAssetClassInfo.with()
          .assetClassType("BONDS")
          .displayName("US government bonds")
          .build()
      )
      .addCategoryIdentifiers(3)
      .build(),
  )

/**
 * Wraps the three-asset list above; FAKE_CATEGORIZED_ASSET_RESPONSE at the end of the file is
 * built from the same list.
 */
@JvmField
val FAKE_GET_CATEGORIZED_ASSET_RESPONSE =
  CategorizedAssetsResponse.with().categorizedAssets(FAKE_CATEGORIZED_ASSET_LIST).build()

/**
 * Built separately with the same fields as the VOO entry in FAKE_CATEGORIZED_ASSET_LIST, so a
 * change to one is not reflected in the other.
 */
@JvmField
val FAKE_CATEGORIZED_ASSET_VOO =
  CategorizedAsset.with()
    .investmentVehicleId(5)
    .symbol("VOO")
    .displayName("Vanguard 500 Index Fund ETF")
    .assetClass(AssetClassType.US_STOCKS)
    .assetClassInfo(
      AbstractAssetClassInfo.BaseAssetClassInfo.with()
        .assetClassType("US_STOCKS")
        .displayName("US stocks")
        .build()
    )
    .addCategoryIdentifiers(1)
    .addCategoryIdentifiers(5)
    .build()

/**
 * Vehicle id 7 is not in FAKE_CATEGORIZED_ASSET_LIST, so this asset appears in neither list
 * response.
 */
@JvmField
val FAKE_CATEGORIZED_ASSET_VO =
  CategorizedAsset.with()
    .investmentVehicleId(7)
    .symbol("VO")
    .displayName("Vanguard Mid-Cap Index Fund ETF")
    .assetClass(AssetClassType.US_STOCKS)
    .assetClassInfo(
      AbstractAssetClassInfo.BaseAssetClassInfo.with()
        .assetClassType("US_STOCKS")
        .displayName("US stocks")
        .build()
    )
    .addCategoryIdentifiers(1)
    .addCategoryIdentifiers(5)
    .build()

val FAKE_CATEGORIZED_ASSET_NIUBOND =
  CategorizedAsset.with()
    .investmentVehicleId(6)
    .symbol("NIUBOND")
    .displayName("Tortarix NIU bond")
    .assetClass(AssetClassType.BONDS)
    .assetClassInfo(
      AbstractAssetClassInfo.BaseAssetClassInfo.with()
        .assetClassType("BONDS")
        .displayName("US government bonds")
        .build()
    )
    .addCategoryIdentifiers(3)
    .build()

@JvmField
val FAKE_CATEGORIZED_ASSET_RESPONSE =
  CategorizedAssetsResponse.with().categorizedAssets(FAKE_CATEGORIZED_ASSET_LIST).build()
