/*
 * Backs a fake fund search with three parts: eight fixed ETF assets, category identifier
 * constants, and a case-insensitive filter that turns a search string into a
 * CategorizedAssetsResponse. generateFakeCategoriedAssetsSearchResult calls searchAssets, which
 * filters FAKE_CATEGORY_ASSET_DATA anew on every call. Results therefore keep the list's order.
 * Each asset's vehicle id is the ordinal of an EtfVehicle constant, and its category numbers are
 * literals matching the constants declared after the list.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractAssetClassInfo
import com.tortarix.model.AssetClassType
import com.tortarix.model.CategorizedAsset
import com.tortarix.model.CategorizedAssetsResponse
import com.tortarix.model.EtfVehicle

/**
 * investmentVehicleId comes from EtfVehicle ordinals, so reordering or inserting constants in that
 * enum changes every id here. Bond funds use category 2, foreign and emerging funds use 3, and
 * broad US stock funds use 1. The dividend and real estate funds are in both 1 and 5 through the
 * two-argument addCategoryIdentifiers.
 */
val FAKE_CATEGORY_ASSET_DATA: List<CategorizedAsset> =
    listOf(
        CategorizedAsset.with()
            .symbol("BND")
            .displayName("Vanguard Total Bond Market ETF")
            .investmentVehicleId(EtfVehicle.E10_BONDS.ordinal)
            .assetClass(AssetClassType.BONDS)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("BONDS")
                    .displayName("US government bonds")
                    .build()
            )
            .addCategoryIdentifiers(2)
            .build(),
        CategorizedAsset.with()
            .symbol("VEA")
            .displayName("Vanguard FTSE Developed Markets ETF")
            .investmentVehicleId(EtfVehicle.E02_DEVELOPED.ordinal)
            .assetClass(AssetClassType.INTL_DEVELOPED)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("INTL_DEVELOPED")
                    .displayName("Foreign stocks")
                    .build()
            )
            .addCategoryIdentifiers(3)
            .build(),
        CategorizedAsset.with()
            .symbol("VIG")
            .displayName("Vanguard Dividend Appreciation ETF")
            .investmentVehicleId(EtfVehicle.E14_DIV_STOCKS.ordinal)
            .assetClass(AssetClassType.DIV_STOCKS)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("DIV_STOCKS")
                    .displayName("Dividend growth stocks")
                    .build()
            )
            .addCategoryIdentifiers(1, 5)
            .build(),
        CategorizedAsset.with()
            .symbol("VNQ")
            .displayName("Vanguard Real Estate ETF")
            .investmentVehicleId(EtfVehicle.E03_REAL_ESTATE.ordinal)
            .assetClass(AssetClassType.REAL_ESTATE)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("REAL_ESTATE")
                    .displayName("Real estate")
                    .build()
            )
            .addCategoryIdentifiers(1, 5)
            .build(),
        CategorizedAsset.with()
            .symbol("VTEB")
            .displayName("Vanguard Tax-Exempt Bond ETF")
            .investmentVehicleId(EtfVehicle.E12_MUNI_BONDS.ordinal)
            .assetClass(AssetClassType.MUNI_BONDS)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("MUNI_BONDS")
                    .displayName("Municipal bonds")
                    .build()
            )
            .addCategoryIdentifiers(2)
            .build(),
        CategorizedAsset.with()
            .symbol("VTI")
            .displayName("Vanguard Total Stock Market ETF")
            .investmentVehicleId(EtfVehicle.E07_US_STOCKS.ordinal)
            .assetClass(AssetClassType.US_STOCKS)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("US_STOCKS")
                    .displayName("US stocks")
                    .build()
            )
            .addCategoryIdentifiers(1)
            .build(),
        CategorizedAsset.with()
            .symbol("VWO")
            .displayName("Vanguard FTSE Emerging Markets ETF")
            .investmentVehicleId(EtfVehicle.E01_EMERGING.ordinal)
            .assetClass(AssetClassType.INTL_EMERGING)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("INTL_EMERGING")
                    .displayName("Emerging markets")
                    .build()
            )
            .addCategoryIdentifiers(3)
            .build(),
        CategorizedAsset.with()
            .symbol("VXF")
            .displayName("Vanguard Extended Market ETF")
            .investmentVehicleId(EtfVehicle.E17_US_COMPLETION.ordinal)
            .assetClass(AssetClassType.US_STOCKS)
            .assetClassInfo(
                AbstractAssetClassInfo.BaseAssetClassInfo.with()
                    .assetClassType("US_STOCKS")
                    .displayName("US stocks")
                    .build()
            )
            .addCategoryIdentifiers(1)
            .build(),
    )

/**
 * Names identifiers 1, 2, 3 and 5 used by the assets above; no constant is declared for 4.
 */
const val US_STOCKS_CATEGORY_IDENTIFIER: Int = 1
const val BONDS_CATEGORY_IDENTIFIER: Int = 2
const val FOREIGN_MARKET_CATEGORY_IDENTIFIER: Int = 3
const val STRATEGY_FUNDS_CATEGORY_IDENTIFIER: Int = 5

/**
 * Keeps an asset when its symbol or display name contains searchString, ignoring case. The result
 * is a new list in source order, and it is empty when nothing matches. An empty searchString
 * returns all eight assets, because every string contains it. For example, "bond" matches no
 * symbol but finds BND and VTEB by name, while "vt" finds VTEB and VTI by symbol.
 */
fun searchAssets(searchString: String): List<CategorizedAsset> =
    FAKE_CATEGORY_ASSET_DATA.filter {
        // For a null symbol the safe call yields null, and null == true is false, so that asset
        // can still match through its display name.
        it.symbol?.contains(searchString, ignoreCase = true) == true ||
            it.displayName.contains(searchString, ignoreCase = true)
    }

/**
 * Builds a new response on every call around the filtered list, which is empty when nothing
 * matches.
 */
fun generateFakeCategoriedAssetsSearchResult(searchString: String): CategorizedAssetsResponse =
    CategorizedAssetsResponse.with().categorizedAssets(searchAssets(searchString)).build()
