/*
 * Holds the display form of a text node: the parsed annotated text, the chosen TextStyle, the
 * colour enum and an optional test tag.
 */
package com.tortarix.bml.rendering

import androidx.compose.ui.text.TextStyle
import com.tortarix.model.BmlTestTag
import com.tortarix.model.BmlTextColor

public data class BmlTextRendering(
  val text: BmlAnnotatedStringRendering,
  val textStyle: TextStyle,
  val textColor: BmlTextColor,
  override val testTag: BmlTestTag? = null,
) : BmlNodeRendering
