/*
 * Sets the default light and dark palettes to the SUNRISE_SPACE_WHITE_BLURPLE_WHITE ones and
 * exposes a static composition local whose fallback, used when no provider sets it, is the light
 * default.
 */
package com.tortarix.basis.composeui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

fun lightTortarixDefaultColors(): TortarixColors =
  lightSunriseSpaceWhiteBlurpleWhiteColors()

fun darkTortarixDefaultColors(): TortarixColors =
  darkSunriseSpaceWhiteBlurpleWhiteColors()

val localTortarixColors: ProvidableCompositionLocal<TortarixColors> =
  staticCompositionLocalOf {
    lightTortarixDefaultColors()
  }
