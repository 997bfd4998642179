package com.tortarix.basis.composeui.textfield

import androidx.compose.ui.unit.dp

object ToolkitTextFieldDefaults {

  val MinHeight = 56.dp
  /**
   * OuterRoundedBorderDrawer also reads this value for its outer border corners.
   */
  val CornerRadius = 16.dp
  val InnerBorderSize = 1.dp
  val FocusedInnerBorderSize = 2.dp
  val OuterBorderSize = 3.dp
  val paddingWithoutTopLabel = 16.dp
  val topPaddingWithTopLabel = 22.dp
  val bottomPaddingWithTopLabel = 10.dp
}
