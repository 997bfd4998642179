/*
 * Holds one shared composable lambda that draws the grip-handle drawable, tinted with the theme's
 * secondary content color.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.colorsystem.R
import unnamed.TortarixTheme

/**
 * Inserted by Kotlin compiler.
 */
internal object ComposableSingletonsInteractiveAccessoryKt {
  /**
   * The theme color is read each time the lambda runs, not when the object is created.
   */
  internal val gripHandleIcon: @Composable () -> Unit = {
    ToolkitIconContainer(
      iconRes = R.drawable.grip_handle_singlecolor,
      tint = TortarixTheme.colors.contentSecondary,
    )
  }
}
