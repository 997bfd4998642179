/*
 * Holds the text, click action and variant for each button; if the secondary text or action is
 * null, that button is not shown.
 */
package com.tortarix.composeui.unofficial

import com.tortarix.basis.composeui.ToolkitButtonParams

data class ToolkitBottomButtonsState(
  val primaryText: String,
  val primaryOnClick: () -> Unit,
  val primaryVariant: ToolkitButtonParams.Variant = ToolkitButtonParams.Variant.PRIMARY,
  val secondaryText: String? = null,
  val secondaryOnClick: (() -> Unit)? = null,
  val secondaryVariant: ToolkitButtonParams.Variant = ToolkitButtonParams.Variant.DEFAULT,
)
