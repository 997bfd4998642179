/*
 * A parsed heading, holding its annotated text, the style to draw it in, and an optional test tag.
 */
package com.tortarix.bml.rendering

import androidx.compose.ui.text.TextStyle
import com.tortarix.model.BmlTestTag

data class BmlHeadingRendering(
  val text: BmlAnnotatedStringRendering,
  val textStyle: TextStyle,
  override val testTag: BmlTestTag? = null,
) : BmlNodeRendering
