/*
 * Gives a visible TextView a red highlight labelled with the typography style whose dimension
 * resource matches its text size. The sizes are checked in a fixed order and the first match wins,
 * so if two resources resolve to sizes less than 0.6 px apart, the earlier branch always claims
 * the view. Non-text views and TextViews that are not visible are never highlighted.
 */
package com.tortarix.ui.toolkit.highlight

import android.view.View
import android.widget.TextView
import com.tortarix.core.R

object HighlightTextViewRule : HighlightRule {
  override fun shouldHighlight(view: View): HighlightResult {
    // Only View.VISIBLE counts here; INVISIBLE and GONE views drop through to DoNotHighlight at
    // the end.
    if (view is TextView && view.visibility == View.VISIBLE) {
      return when {
        view.hasTextSize(R.dimen.textCaption) -> HighlightResult.DoHighlight("Caption", HighlightColor.RED)
        view.hasTextSize(R.dimen.textSubtext) -> HighlightResult.DoHighlight("Subtext", HighlightColor.RED)
        view.hasTextSize(R.dimen.textBody) -> HighlightResult.DoHighlight("Body", HighlightColor.RED)
        view.hasTextSize(R.dimen.textTitle) -> HighlightResult.DoHighlight("Display Small Sans", HighlightColor.RED)
        view.hasTextSize(R.dimen.textToolkitDisplayLegacy) -> HighlightResult.DoHighlight(
          "Display Legacy",
          HighlightColor.RED
        )
        view.hasTextSize(R.dimen.textToolkitDisplayLargeSans) -> HighlightResult.DoHighlight(
          "Display Large Sans",
          HighlightColor.RED
        )
        view.hasTextSize(R.dimen.textToolkitDisplayLargeSerif) -> HighlightResult.DoHighlight(
          "Display Large Serif",
          HighlightColor.RED
        )
        view.hasTextSize(R.dimen.textToolkitDisplayMediumSans) -> HighlightResult.DoHighlight(
          "Display Medium Sans",
          HighlightColor.RED
        )
        view.hasTextSize(R.dimen.textToolkitDisplayMediumSerif) -> HighlightResult.DoHighlight(
          "Display Medium Serif",
          HighlightColor.RED
        )
        // This is the last size checked; a visible TextView that matches none of these sizes falls
        // into the else branch.
        view.hasTextSize(R.dimen.textToolkitDisplaySmallSans) -> HighlightResult.DoHighlight(
          "Display Medium Small Sans",
          HighlightColor.RED
        )
        else -> HighlightResult.DoNotHighlight
      }
    }
    return HighlightResult.DoNotHighlight
  }
}
