package com.tortarix.basis.composeui.progressivediscloure

import androidx.compose.ui.unit.dp

/**
 * Used as a minimum height only, so taller text still grows the row.
 */
internal object ToolkitMoreInfoDefaults {
  /**
   * Default min height of a [ToolkitMoreInfo].
   */
  val minHeight = 24.dp
}
