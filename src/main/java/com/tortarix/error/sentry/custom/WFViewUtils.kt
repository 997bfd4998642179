/*
 * Hit-testing helpers that look for the view under a point in window coordinates.
 */
package com.tortarix.error.sentry.custom

import android.view.View
import android.view.ViewGroup

internal object WFViewUtils {

  /**
   * The deepest visible view under (x, y), in window coordinates, that the selector selects.
   */
  fun findTarget(decorView: View, x: Float, y: Float, selector: WFViewTargetSelector): View? {
    val location = IntArray(2)
    var target: View? = null
    // The walk is breadth-first, so each later match lies at the same or a greater depth and the
    // last one kept is the deepest.
    val queue = ArrayDeque<View>()
    queue.add(decorView)
    while (queue.isNotEmpty()) {
      val view = queue.removeFirst()
      // An invisible view is skipped along with its whole subtree.
      if (view.visibility != View.VISIBLE) continue
      view.getLocationInWindow(location)
      // Edges count as inside: a view at x 100 with width 50 covers 100 through 150.
      if (x < location[0] || x > location[0] + view.width ||
          y < location[1] || y > location[1] + view.height) continue
      if (selector.select(view)) target = view
      if (view is ViewGroup && !selector.skipChildren(view)) {
        for (i in 0 until view.childCount) queue.add(view.getChildAt(i))
      }
    }
    return target
  }

  fun isViewTappable(view: View): Boolean = view.isClickable && view.visibility == View.VISIBLE
}
