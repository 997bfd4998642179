/*
 * Defines four fake AssetOverview values, one per overview shape: a minimal supported holding
 * (VTI) with only allocation, value and name; a fully populated supported holding (TSLA) that
 * includes a single cost-basis object; a residual cash row; and an unsupported instrument. Amounts
 * built with BigDecimal(double) keep the double's exact binary value, so BigDecimal(555.555) is
 * not equal to BigDecimal("555.555"). Tests should reuse these values instead of rebuilding the
 * amounts.
 */
package com.tortarix.fakedata.investment.customportfolio

import com.tortarix.model.AbstractAssetCostBasis
import com.tortarix.model.AssetOverview
import com.tortarix.model.AssetOverviewType
import java.math.BigDecimal

@JvmField
val FAKE_ASSET_OVERVIEW_VTI =
  AssetOverview.with()
    .instrumentId(1L)
    .currentAllocationPercentage(60)
    .targetAllocationPercentage(60)
    .symbol("VTI")
    .marketValue(BigDecimal(2100))
    .displayName("Vanguard Total Stock Market ETF")
    .isDeletable(true)
    .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
    .build()

@JvmField
val FAKE_ASSET_OVERVIEW_TSLA =
  AssetOverview.with()
    .instrumentId(3L)
    .currentAllocationPercentage(60)
    .targetAllocationPercentage(60)
    .symbol("TSLA")
    .marketValue(BigDecimal(1000))
    .displayName("Tesla")
    .iconImageUrl("tesla.com")
    .numSharesHeld(BigDecimal(101))
    .costBasis(BigDecimal(555.555))
    .assetCostBasis(AbstractAssetCostBasis.SingleAssetCostBasis(BigDecimal(444.444)))
    .unrealizedGainOrLossDollars(BigDecimal(1111.123))
    .unrealizedGainOrLossPercentage(BigDecimal(.4567))
    .isDeletable(true)
    .overviewType(AssetOverviewType.SUPPORTED_INSTRUMENT)
    .build()

/**
 * Cash has no instrument id or icon and zero shares, cost basis and gains. It is the only overview
 * here marked not deletable.
 */
@JvmField
val FAKE_ASSET_OVERVIEW_RESIDUAL_CASH =
  AssetOverview.with()
    .instrumentId(null)
    .currentAllocationPercentage(5)
    .targetAllocationPercentage(5)
    .symbol("Cash")
    .marketValue(BigDecimal(123.45))
    .displayName("Cash")
    .iconImageUrl(null)
    .numSharesHeld(BigDecimal.ZERO)
    .costBasis(BigDecimal.ZERO)
    .unrealizedGainOrLossDollars(BigDecimal.ZERO)
    .unrealizedGainOrLossPercentage(BigDecimal.ZERO)
    .isDeletable(false)
    .overviewType(AssetOverviewType.CASH)
    .build()

/**
 * Carries the same numbers as the TSLA overview but has no assetCostBasis and is typed
 * UNSUPPORTED_INSTRUMENT.
 */
@JvmField
val FAKE_ASSET_OVERVIEW_UNSUPPORTED =
  AssetOverview.with()
    .instrumentId(999)
    .currentAllocationPercentage(60)
    .targetAllocationPercentage(60)
    .symbol("NOT SUPPORTED")
    .marketValue(BigDecimal(1000))
    .displayName("Not Supported")
    .iconImageUrl("fake.com")
    .numSharesHeld(BigDecimal(101))
    .costBasis(BigDecimal(555.555))
    .unrealizedGainOrLossDollars(BigDecimal(1111.123))
    .unrealizedGainOrLossPercentage(BigDecimal(.4567))
    .isDeletable(true)
    .overviewType(AssetOverviewType.UNSUPPORTED_INSTRUMENT)
    .build()
