/*
 * Holds the fixed shape, border and elevation values for ToolkitCard; the one shape both clips the
 * card and sets its Card shape, so content and border share the 16 dp corners.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.TortarixTheme

/**
 * Properties common across all [ToolkitCard] composable.
 */
public object ToolkitCardDefaults {
  private val cornerRadius = 16.dp
  private val borderStrokeWidth = 1.dp
  public val shape: RoundedCornerShape = RoundedCornerShape(cornerRadius)
  public val cardElevation: Dp = 4.dp
  public val noElevation: Dp = 0.dp

  /**
   * This is Composable because it reads the divider color from TortarixTheme, so it can only be
   * called during composition.
   */
  @Composable
  public fun borderStroke(): BorderStroke = BorderStroke(
    width = borderStrokeWidth,
    color = TortarixTheme.colors.contentDivider,
  )
}
