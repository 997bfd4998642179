package com.tortarix.basis.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import unnamed.TortarixTheme

public object ToolkitBadgeParams {
  public enum class Variant {
    DEFAULT,
    CALLOUT,
  }

  /**
   * Must run in composition because it reads TortarixTheme colors. CALLOUT pairs inverted
   * content with the inverted surface below.
   */
  @Composable
  internal fun Variant.toContentColor(): Color =
    when (this) {
      Variant.DEFAULT -> TortarixTheme.colors.contentPrimary
      Variant.CALLOUT -> TortarixTheme.colors.contentPrimaryInverted
    }

  @Composable
  internal fun Variant.toSurfaceColor(): Color =
    when (this) {
      Variant.DEFAULT -> TortarixTheme.colors.surface
      Variant.CALLOUT -> TortarixTheme.colors.surfaceInverted
    }
}
