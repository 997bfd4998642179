/*
 * Defines a chart colour set and the theme values passed down through LocalTortarixTheme.
 * ThemedContent builds an OverrideTortarixTheme from the current TortarixTheme colours, always
 * with the light chart set and the bold body style for titles, and provides it to its content.
 * Reading LocalTortarixTheme anywhere outside ThemedContent fails.
 */
package com.tortarix.basis.composeui.theme

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import unnamed.TortarixTheme

/** The colours that charts use for single data series and for sets of series. */
data class ChartSpecificColors(
  val chartError: Color,
  val chartAdvice: Color,
  val chartBlue: Color,
  val chartGreen: Color,
  val chartNegative: Color,
  val chartNeutral: Color,
  val chartPositive: Color,
  val chartRobo: Color,
  val multipleDataColorSets: List<List<Color>>,
)

/** The chart colours of the light palettes. */
val LightChartSpecificColors = ChartSpecificColors(
  chartError = Color(0xFFD0342C),
  chartAdvice = Color(0xFF7B61FF),
  chartBlue = Color(0xFF2F6FDE),
  chartGreen = Color(0xFF2E9E5B),
  chartNegative = Color(0xFFE0663B),
  chartNeutral = Color(0xFF8A8F98),
  chartPositive = Color(0xFF1B8A6B),
  chartRobo = Color(0xFF1F9AA8),
  multipleDataColorSets = listOf(
    listOf(Color(0xFF2F6FDE), Color(0xFF2E9E5B), Color(0xFFE0A526), Color(0xFF7B61FF)),
    listOf(Color(0xFF0B3C8C), Color(0xFF2F6FDE), Color(0xFF7FA8EE), Color(0xFFCBDAF7)),
  ),
)

/** A palette: its high-emphasis text colour and its own chart colours, if it has them. */
class TortarixPalette(@ColorInt val textHigh: Int, val chartSpecificColors: ChartSpecificColors?)

/** The text styles of a theme. */
class TortarixFonts(val title: TextStyle)

/** What [LocalTortarixTheme] provides. */
open class TortarixThemeValues(val palette: TortarixPalette)

/** A theme that also carries its fonts; [ThemedContent] provides one. */
class OverrideTortarixTheme(palette: TortarixPalette, val fonts: TortarixFonts) : TortarixThemeValues(palette)

/** The theme that [ThemedContent] provides to its content. */
val LocalTortarixTheme = staticCompositionLocalOf<TortarixThemeValues> {
  /**
   * Reading the local with no provider above it runs this default, which throws
   * IllegalStateException.
   */
  error("LocalTortarixTheme is only provided inside ThemedContent")
}

/**
 * Provides [LocalTortarixTheme] to [content], built from the current [TortarixTheme]: its primary
 * content colour, the light chart colours and the bold body style for titles.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
  // Rebuilt on each recomposition of ThemedContent. toArgb packs contentPrimary into the Int that
  // textHigh holds, so a later change to that token reaches it only when ThemedContent recomposes.
  val theme = OverrideTortarixTheme(
    TortarixPalette(TortarixTheme.colors.contentPrimary.toArgb(), LightChartSpecificColors),
    TortarixFonts(title = TextStyles.bodyBold),
  )
  // Reads of a static local are not tracked, so providing a new value recomposes the whole
  // content, not only its readers.
  CompositionLocalProvider(LocalTortarixTheme provides theme, content = content)
}
