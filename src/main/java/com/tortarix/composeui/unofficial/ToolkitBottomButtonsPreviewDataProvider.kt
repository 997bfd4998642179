/*
 * Gives Compose previews two sample states: one with both buttons and one with no secondary text.
 * The click handlers are empty lambdas, so tapping in a preview does nothing.
 */
package com.tortarix.composeui.unofficial

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.tortarix.basis.composeui.ToolkitButtonParams

internal class ToolkitBottomButtonsPreviewDataProvider : PreviewParameterProvider<ToolkitBottomButtonsState> {
  /**
   * The second state still has a secondary handler, which shows the button is hidden when the text
   * alone is missing.
   */
  override val values = sequenceOf(
    ToolkitBottomButtonsState(
      primaryText = "Click primary",
      primaryOnClick = {},
      primaryVariant = ToolkitButtonParams.Variant.PRIMARY,
      secondaryText = "Click secondary",
      secondaryOnClick = {},
      secondaryVariant = ToolkitButtonParams.Variant.DEFAULT,
    ),

    ToolkitBottomButtonsState(
      primaryText = "Click primary",
      primaryOnClick = {},
      primaryVariant = ToolkitButtonParams.Variant.PRIMARY,
      secondaryText = null,
      secondaryOnClick = {},
      secondaryVariant = ToolkitButtonParams.Variant.DEFAULT,
    ),
  )
}
