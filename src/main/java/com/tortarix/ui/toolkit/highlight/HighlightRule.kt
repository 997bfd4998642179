/*
 * Each highlight rule checks a single view and returns a HighlightResult.
 */
package com.tortarix.ui.toolkit.highlight

import android.view.View

interface HighlightRule {
  fun shouldHighlight(view: View): HighlightResult
}
