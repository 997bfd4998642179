/*
 * Marks any view that implements LegacyReusableView with an orange highlight titled by its
 * getName(), and returns DoNotHighlight for every other view.
 */
package com.tortarix.ui.toolkit.highlight

import android.view.View

object HighlightLegacyReusableViewRule : HighlightRule {
  override fun shouldHighlight(view: View): HighlightResult {
    return when (view) {
      is LegacyReusableView -> HighlightResult.DoHighlight(view.getName(), HighlightColor.ORANGE)
      else -> HighlightResult.DoNotHighlight
    }
  }
}
