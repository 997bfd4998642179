/*
 * Maps a home equity extraction type to its annotation text built from the home's short address
 * and the extraction age.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.path.R

internal fun HomeEquityExtractionType.getAnnotationString(
  context: Context,
  currentAddress: String,
  extractionAge: Int,
): CharSequence =
  when (this) {
    HomeEquityExtractionType.DOWNSIZE ->
      context.getString(
        R.string.path_annotation_home_equity_extraction_downsize,
        currentAddress,
        extractionAge,
      )

    HomeEquityExtractionType.SELL_AND_RENT ->
      context.getString(
        R.string.path_annotation_home_equity_extraction_sell_and_rent,
        currentAddress,
        extractionAge,
      )

    // These types give empty text; PathAnnotationFinder filters them out before any rendering.
    HomeEquityExtractionType.KEEP,
    HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL,
    HomeEquityExtractionType.ENUM_DEFAULT_VALUE,
    -> ""
  }
