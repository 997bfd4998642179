/*
 * Pairs the imported TSLA_ASSET_DETAIL and VTI_ASSET_DETAIL with one-day and three-year
 * performance values to form collection entries.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.investment.instrument.TSLA_ASSET_DETAIL
import com.tortarix.fakedata.investment.instrument.VTI_ASSET_DETAIL
import com.tortarix.model.CollectionAssetDetails
import java.math.BigDecimal

@JvmField
val FAKE_COLLECTION_ASSET_DETAILS_TESLA: CollectionAssetDetails = CollectionAssetDetails.with()
  .assetDetails(TSLA_ASSET_DETAIL)
  .oneDayPerformance(BigDecimal(0.1112))
  .threeYearPerformance(BigDecimal(0.2223))
  .whyAssetInCollectionDescription("Electric vehicle maker")
  .build()

/**
 * Leaves the why-in-collection description unset and uses a negative one-day value, which gives a
 * contrasting case to FAKE_COLLECTION_ASSET_DETAILS_TESLA.
 */
@JvmField
val FAKE_COLLECTION_ASSET_DETAILS_VTI: CollectionAssetDetails = CollectionAssetDetails.with()
  .assetDetails(VTI_ASSET_DETAIL)
  .oneDayPerformance(BigDecimal(-0.334))
  .threeYearPerformance(BigDecimal(0.448))
  .build()
