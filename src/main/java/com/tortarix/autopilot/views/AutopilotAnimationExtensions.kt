/*
 * Blend helpers that animate views to collapse or expand, then set collapsed views to GONE when
 * the animation ends.
 */
package com.tortarix.autopilot.views

import android.view.View
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand

fun Blend.collapseView(view: View) {
  collapseViews(ArrayList(listOf(view)))
}

fun Blend.collapseViews(views: ArrayList<View>) {
  // This changes the caller's list: views that are already GONE are dropped, so they are not
  // animated again.
  views.removeAll { it.visibility == View.GONE }
  this {
    targetSubjects(views)
        .animations { collapse() }
    // Runs even after an interruption, so every collapsed view ends up GONE.
    doOnFinishedEvenIfInterrupted {
      views.forEach {
        it.visibility = View.GONE
      }
    }
  }.start()
}

fun Blend.expandView(view: View) {
  expandViews(ArrayList(listOf(view)))
}

fun Blend.expandViews(views: ArrayList<View>) {
  // Views that are already VISIBLE are removed from the caller's list before animating.
  views.removeAll { it.visibility == View.VISIBLE }
  this {
    targetSubjects(views)
        .animations { expand() }
  }.start()
}

fun Blend.expandCollapseViews(viewsToExpand: ArrayList<View>, viewsToCollapse: ArrayList<View>) {
  this {
    targetSubjects(viewsToExpand)
        .animations { expand() }
    targetSubjects(viewsToCollapse)
        .animations { collapse() }
    // Unlike collapseViews, visibility stays unchanged if the last animation is interrupted.
    // Neither list is filtered by visibility.
    doOnFinishedUnlessLastAnimationInterrupted{
      viewsToCollapse.forEach {
        it.visibility = View.GONE
      }
    }
  }.start()
}
