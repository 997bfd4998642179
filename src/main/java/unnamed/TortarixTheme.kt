package unnamed

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.theme.LocalTortarixColors
import com.tortarix.basis.composeui.theme.TortarixColors

object TortarixTheme {

  /**
   * Reads the nearest provided LocalTortarixColors; only callable during composition.
   */
  val colors: TortarixColors
    @Composable
    get() = LocalTortarixColors.current
}
