/*
 * Maps each RewardsHubTheme to two style resources, one for cards and one for badges; for every
 * value the badge style differs from the card style.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.StyleRes
import com.tortarix.colorsystem.R
import com.tortarix.model.RewardsHubTheme

internal val RewardsHubTheme.basisThemeForCard: Int
  @StyleRes
  get() {
    return when (this) {
      RewardsHubTheme.MOSS_ROSEMARY_SPRUCE -> R.style.SunriseMossRosemarySpruceWhite
      RewardsHubTheme.PLUM_LILAC_BLURPLE -> R.style.SunrisePlumLilacBlurpleWhite
      RewardsHubTheme.QUARTZ_PEBBLE_STORM -> R.style.SunriseQuartzPebbleStormWhite
      RewardsHubTheme.SPACE_WHITE_BLURPLE -> R.style.SunriseSpaceWhiteBlurpleWhite
      // The fallback value uses the SPACE_WHITE_BLURPLE card style.
      RewardsHubTheme.ENUM_DEFAULT_VALUE -> R.style.SunriseSpaceWhiteBlurpleWhite
    }
  }

internal val RewardsHubTheme.basisThemeForBadge: Int
  @StyleRes
  get() {
    return when (this) {
      RewardsHubTheme.MOSS_ROSEMARY_SPRUCE -> R.style.SunriseForestEucalyptusSpruceWhite
      RewardsHubTheme.PLUM_LILAC_BLURPLE -> R.style.SunriseEggplantLavenderBlurpleWhite
      RewardsHubTheme.QUARTZ_PEBBLE_STORM -> R.style.SunriseSpaceBoulderStormWhite
      // This badge style is the same resource as PLUM_LILAC_BLURPLE's card style.
      RewardsHubTheme.SPACE_WHITE_BLURPLE -> R.style.SunrisePlumLilacBlurpleWhite
      // The fallback mirrors SPACE_WHITE_BLURPLE, as in basisThemeForCard.
      RewardsHubTheme.ENUM_DEFAULT_VALUE -> R.style.SunrisePlumLilacBlurpleWhite
    }
  }
