/*
 * Declares one sample performance metadata value that lists six time ranges, running in ascending
 * length from three months to ten years. The list keeps that order for any code that reads the
 * ranges in sequence.
 */
package com.tortarix.fakedata.investment.instrument

import com.tortarix.model.AssetPerformanceMetadata
import com.tortarix.model.AssetPerformanceTimeRange.FIVE_YEARS
import com.tortarix.model.AssetPerformanceTimeRange.ONE_YEAR
import com.tortarix.model.AssetPerformanceTimeRange.SIX_MONTHS
import com.tortarix.model.AssetPerformanceTimeRange.TEN_YEARS
import com.tortarix.model.AssetPerformanceTimeRange.THREE_MONTHS
import com.tortarix.model.AssetPerformanceTimeRange.THREE_YEARS

val FAKE_ASSET_PERFORMANCE_META_DATA: AssetPerformanceMetadata =
  AssetPerformanceMetadata.with()
    .timeRanges(
      listOf(
        THREE_MONTHS,
        SIX_MONTHS,
        ONE_YEAR,
        THREE_YEARS,
        FIVE_YEARS,
        TEN_YEARS,
      )
    )
    .build()
