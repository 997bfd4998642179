/*
 * Lists the selectable themes, each pairing a light and a dark TortarixColors that callers choose
 * between through lightColor and darkColor. Every palette function runs once, when the enum class
 * is first initialized, and the entry keeps its result for the life of the process. Entries follow
 * the pattern SUNRISE or SUNSET plus four color names, and each is built from light and dark
 * functions carrying the same name.
 */
package com.tortarix.basis.composeui.theme

enum class TortarixThemeEnum(
  val lightColor: TortarixColors,
  val darkColor: TortarixColors,
) {
  /**
   * Declaration order fixes ordinal and values() order, so inserting or reordering entries changes
   * the ordinal of every entry after it; valueOf needs the exact upper-case name.
   */
  SUNRISE_QUARTZ_PEBBLE_STORM_WHITE(
    lightSunriseQuartzPebbleStormWhiteColors(),
    darkSunriseQuartzPebbleStormWhiteColors(),
  ),
  SUNRISE_SPACE_BOULDER_STORM_WHITE(
    lightSunriseSpaceBoulderStormWhiteColors(),
    darkSunriseSpaceBoulderStormWhiteColors(),
  ),
  SUNRISE_SPACE_WHITE_BLURPLE_WHITE(
    lightSunriseSpaceWhiteBlurpleWhiteColors(),
    darkSunriseSpaceWhiteBlurpleWhiteColors(),
  ),
  SUNRISE_PLUM_LILAC_BLURPLE_WHITE(
    lightSunrisePlumLilacBlurpleWhiteColors(),
    darkSunrisePlumLilacBlurpleWhiteColors(),
  ),
  SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE(
    lightSunriseEggplantLavenderBlurpleWhiteColors(),
    darkSunriseEggplantLavenderBlurpleWhiteColors(),
  ),
  SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE(
    lightSunriseMossRosemarySpruceWhiteColors(),
    darkSunriseMossRosemarySpruceWhiteColors(),
  ),
  SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE(
    lightSunriseForestEucalyptusSpruceWhiteColors(),
    darkSunriseForestEucalyptusSpruceWhiteColors(),
  ),
  SUNRISE_TRAIL_POMELO_TURMERIC_WHITE(
    lightSunriseTrailPomeloTurmericWhiteColors(),
    darkSunriseTrailPomeloTurmericWhiteColors(),
  ),
  SUNRISE_BARK_LEMON_TURMERIC_WHITE(
    lightSunriseBarkLemonTurmericWhiteColors(),
    darkSunriseBarkLemonTurmericWhiteColors(),
  ),
  SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE(
    lightSunriseSevilleClementineTerracottaWhiteColors(),
    darkSunriseSevilleClementineTerracottaWhiteColors(),
  ),
  SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE(
    lightSunriseTangeloMandarinTerracottaWhiteColors(),
    darkSunriseTangeloMandarinTerracottaWhiteColors(),
  ),
  /**
   * From here the entries are SUNSET variants; they come after every SUNRISE entry and before
   * DEFAULT_THEME, which stays last.
   */
  SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT(
    lightSunsetPebbleEggplantWhiteEggplantColors(),
    darkSunsetPebbleEggplantWhiteEggplantColors(),
  ),
  SUNSET_PEBBLE_FOREST_WHITE_FOREST(
    lightSunsetPebbleForestWhiteForestColors(),
    darkSunsetPebbleForestWhiteForestColors(),
  ),
  SUNSET_PEBBLE_SPACE_WHITE_SPACE(
    lightSunsetPebbleSpaceWhiteSpaceColors(),
    darkSunsetPebbleSpaceWhiteSpaceColors(),
  ),
  SUNSET_WHITE_FOREST_SPEARMINT_FOREST(
    lightSunsetWhiteForestSpearmintForestColors(),
    darkSunsetWhiteForestSpearmintForestColors(),
  ),
  /**
   * Built through the default-color functions, which return the SUNRISE_SPACE_WHITE_BLURPLE_WHITE
   * palettes. Changing those functions changes this entry and localTortarixColors' fallback,
   * not SUNRISE_SPACE_WHITE_BLURPLE_WHITE.
   */
  DEFAULT_THEME(
    lightTortarixDefaultColors(),
    darkTortarixDefaultColors(),
  ),
}
