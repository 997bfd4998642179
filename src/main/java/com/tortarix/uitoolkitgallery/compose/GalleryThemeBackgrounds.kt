/*
 * One private helper paints a box in the active theme's surface colour, or the elevated surface
 * for headers, and draws the content on top. Eleven public functions, one per theme name, all
 * forward to it unchanged. The function name does not pick the colour: the colour is read from
 * TortarixTheme during composition. Each background therefore shows the colours of whichever theme
 * encloses the call.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.TortarixTheme

/**
 * Backgrounds of the avatar gallery's theme blocks. Each is called inside its matching theme, so it
 * fills with that theme's surface colour (the elevated surface for a header).
 */
@Composable
private fun ThemeBackground(isHeader: Boolean, content: @Composable () -> Unit) {
  // Read during composition, so a background placed outside its matching theme takes the outer
  // theme's colours instead.
  val color = if (isHeader) TortarixTheme.colors.surfaceElevated else TortarixTheme.colors.surface
  // Box has no size of its own, so the background covers only the bounds of the content.
  Box(modifier = Modifier.background(color)) {
    content()
  }
}

/**
 * Every wrapper from here down forwards both arguments untouched, so adding a theme means adding
 * one more one-line wrapper.
 */
@Composable
fun SunriseBarkLemonTurmericWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseEggplantLavenderBlurpleWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseForestEucalyptusSpruceWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunrisePlumLilacBlurpleWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseQuartzPebbleStormWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseSevilleClementineTerracottaWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseSpaceBoulderStormWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunriseTangeloMandarinTerracottaWhiteBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunsetPebbleEggplantWhiteEggplantBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunsetPebbleSpaceWhiteSpaceBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)

@Composable
fun SunsetWhiteForestSpearmintForestBackground(isHeader: Boolean, content: @Composable () -> Unit) = ThemeBackground(isHeader, content)
