/*
 * Lists the color-pattern themes, each tied to a style resource that callers can apply, for
 * example through Themer.doWithThemedContextWithNoViewGivenStyleRes. Entries fall into sunrise and
 * sunset groups, and each constant name matches its style name word for word.
 */
package com.tortarix.theme

import androidx.annotation.StyleRes
import com.tortarix.colorsystem.R

/**
 * styleRes is the only data each entry carries. Declaration order sets ordinal and the order of
 * values(), so reordering entries changes both.
 */
enum class TortarixTheme(@StyleRes val styleRes: Int) {
  // Sunrise pattern colors
  SUNRISE_QUARTZ_PEBBLE_STORM_WHITE(R.style.SunriseQuartzPebbleStormWhite),
  SUNRISE_SPACE_BOULDER_STORM_WHITE(R.style.SunriseSpaceBoulderStormWhite),
  SUNRISE_SPACE_WHITE_BLURPLE_WHITE(R.style.SunriseSpaceWhiteBlurpleWhite),
  SUNRISE_PLUM_LILAC_BLURPLE_WHITE(R.style.SunrisePlumLilacBlurpleWhite),
  SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE(R.style.SunriseEggplantLavenderBlurpleWhite),
  SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE(R.style.SunriseMossRosemarySpruceWhite),
  SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE(R.style.SunriseForestEucalyptusSpruceWhite),
  SUNRISE_TRAIL_POMELO_TURMERIC_WHITE(R.style.SunriseTrailPomeloTurmericWhite),
  SUNRISE_BARK_LEMON_TURMERIC_WHITE(R.style.SunriseBarkLemonTurmericWhite),
  SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE(R.style.SunriseSevilleClementineTerracottaWhite),
  SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE(R.style.SunriseTangeloMandarinTerracottaWhite),

  // Sunset pattern colors
  SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT(R.style.SunsetPebbleEggplantWhiteEggplant),
  SUNSET_PEBBLE_FOREST_WHITE_FOREST(R.style.SunsetPebbleForestWhiteForest),
  SUNSET_PEBBLE_SPACE_WHITE_SPACE(R.style.SunsetPebbleSpaceWhiteSpace),
  SUNSET_WHITE_FOREST_SPEARMINT_FOREST(R.style.SunsetWhiteForestSpearmintForest)
}
