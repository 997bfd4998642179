/*
 * Holds the checkbox's fixed shape, sizes, pressed scale and animation durations, which checkbox
 * code reads directly.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

internal object ToolkitCheckboxDefaults {

  private const val BoxInDuration = 50
  private const val BoxOutDuration = 100

  val shape = RoundedCornerShape(5.dp)
  const val checkboxPressedScale = 0.9f
  val internalCheckBoxSize = 17.dp
  val internalCheckBoxPadding = 3.5.dp
  val borderSize = 1.dp

  /**
   * Off picks BoxOutDuration (100); On and Indeterminate both pick BoxInDuration (50).
   */
  fun ToggleableState.toDurationForAnimation() = if (this == ToggleableState.Off) BoxOutDuration else BoxInDuration
}
