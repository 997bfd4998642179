/*
 * Describes one button: its label, emphasis, optional icon style and click callback, which does
 * nothing by default.
 */
package com.tortarix.basis.ui.containers

import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle

data class ToolkitAction(
  val text: String,
  val emphasis: ButtonEmphasis,
  val iconStyle: IconStyle? = null,
  val action: () -> Unit = {}
)
