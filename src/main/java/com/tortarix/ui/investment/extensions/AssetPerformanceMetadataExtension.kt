/*
 * Maps performance time ranges to a short chart label and to a phrase for the period, returning
 * null for any other range.
 */
package com.tortarix.ui.investment.extensions

import com.tortarix.model.AssetPerformanceTimeRange
import com.tortarix.model.AssetPerformanceTimeRange.FIVE_YEARS
import com.tortarix.model.AssetPerformanceTimeRange.ONE_YEAR
import com.tortarix.model.AssetPerformanceTimeRange.SIX_MONTHS
import com.tortarix.model.AssetPerformanceTimeRange.TEN_YEARS
import com.tortarix.model.AssetPerformanceTimeRange.THREE_MONTHS
import com.tortarix.model.AssetPerformanceTimeRange.THREE_YEARS

/**
 * Labels are a count plus M for months or Y for years; for example THREE_YEARS gives 3Y.
 */
val AssetPerformanceTimeRange.getDisplayTitle: String?
  get() = when (this) {
    THREE_MONTHS -> "3M"
    SIX_MONTHS -> "6M"
    ONE_YEAR -> "1Y"
    THREE_YEARS -> "3Y"
    FIVE_YEARS -> "5Y"
    TEN_YEARS -> "10Y"
    else -> null
  }

val AssetPerformanceTimeRange.getDurationText: String?
  get() = when (this) {
    THREE_MONTHS -> "last 3 months"
    SIX_MONTHS -> "last 6 months"
    // One year reads as past year, not last 1 year.
    ONE_YEAR -> "past year"
    THREE_YEARS -> "last 3 years"
    FIVE_YEARS -> "last 5 years"
    TEN_YEARS -> "last 10 years"
    else -> null
  }
