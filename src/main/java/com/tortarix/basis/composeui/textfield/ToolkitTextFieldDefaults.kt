/*
 * Shared dimension constants for the text field. OuterRoundedBorderDrawer reads CornerRadius from
 * here to round its outer border.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.ui.unit.dp

object ToolkitTextFieldDefaults {

  val MinHeight = 56.dp
  val CornerRadius = 16.dp
  val innerBorderSize = 1.dp
  val focusedInnerBorderSize = 2.dp
  val outerBorderSize = 3.dp
  val paddingWithoutTopLabel = 16.dp
  val topPaddingWithTopLabel = 22.dp
  val bottomPaddingWithTopLabel = 10.dp
}
