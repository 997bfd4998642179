package com.tortarix.ui.investment.bondladder

import androidx.compose.ui.graphics.Color
import com.tortarix.core.R
import com.tortarix.ui.investment.AssetClassColor

/**
 * Ten asset-class colors are mapped to their color values, and the list keeps the order written
 * here.
 */
val bondLadderRungColors = listOf(
  AssetClassColor.GLOBAL_STOCKS,
  AssetClassColor.COMMODITIES,
  AssetClassColor.US_STOCKS,
  AssetClassColor.INFL_BONDS,
  AssetClassColor.US_TBILLS,
  AssetClassColor.CRYPTO,
  AssetClassColor.MUNI_BONDS,
  AssetClassColor.BONDS,
  AssetClassColor.REAL_ESTATE,
  AssetClassColor.DIV_STOCKS
).map { it.color }
/**
 * These two are resource ids, while the night color below is a Compose Color value.
 */
val cashPositionColor = R.color.lunar
val emptyRungGroupColor = R.color.pebble
/**
 * The Int arguments are 0–255 channel values, and alpha defaults to fully opaque.
 */
val emptyRungGroupColorNight = Color(red = 96, green = 95, blue = 128)
