/*
 * Marks any view that implements ToolkitComponent with an aqua highlight titled by the name it
 * reports, and returns DoNotHighlight for all other views.
 */
package com.tortarix.ui.toolkit.highlight

import android.view.View

object HighlightToolkitComponentRule : HighlightRule {
  override fun shouldHighlight(view: View): HighlightResult {
    return when (view) {
      is ToolkitComponent -> HighlightResult.DoHighlight(view.getName(), HighlightColor.AQUA)
      else -> HighlightResult.DoNotHighlight
    }
  }
}
