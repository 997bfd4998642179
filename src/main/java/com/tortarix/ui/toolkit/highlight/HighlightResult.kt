/*
 * The result of checking one view: either no highlight, or a highlight with a title and a color.
 */
package com.tortarix.ui.toolkit.highlight

sealed class HighlightResult {
  object DoNotHighlight : HighlightResult()
  class DoHighlight(val title: String, val color: HighlightColor) : HighlightResult()
}
