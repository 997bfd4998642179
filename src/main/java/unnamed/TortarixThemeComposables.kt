/*
 * Themes content with the dark or light default palette, following the system setting unless told
 * otherwise, and provides it through LocalTortarixColors.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.tortarix.basis.composeui.theme.LocalTortarixColors
import com.tortarix.basis.composeui.theme.darkTortarixDefaultColors
import com.tortarix.basis.composeui.theme.lightTortarixDefaultColors

/**
 * [content] is the content to be themed.
 */
@Composable
fun TortarixTheme(
  isDarkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  val colors = if (isDarkTheme) darkTortarixDefaultColors() else lightTortarixDefaultColors()
  // A copy is remembered once so the provided object stays the same across recompositions, and
  // updateColorsFrom refreshes it with the currently chosen palette.
  CompositionLocalProvider(
    LocalTortarixColors provides remember { colors.copy() }.apply { updateColorsFrom(colors) },
  ) {
    content()
  }
}
