/*
 * Models the rendered forms of a BML annotation, each carrying its text: a keyed clickable span,
 * bold text, or a heading with its TextStyle.
 */
package com.tortarix.bml.rendering

import androidx.compose.ui.text.TextStyle

sealed interface BmlAnnotationRendering {
  val text: String

  data class Interactive(
    val key: String,
    override val text: String,
    val onClick: () -> Unit,
  ) : BmlAnnotationRendering

  data class Bold(override val text: String) : BmlAnnotationRendering

  data class Heading(
    override val text: String,
    val textStyle: TextStyle,
  ) : BmlAnnotationRendering
}
