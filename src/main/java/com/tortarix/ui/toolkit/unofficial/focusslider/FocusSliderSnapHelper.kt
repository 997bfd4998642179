/*
 * Chooses snap targets for a horizontal LinearLayoutManager; findSnapView picks the target, and
 * calculateDistanceToFinalSnap moves its start edge to x = 0.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

//Snaps the first visible item of a horizontal RecyclerView to its start edge
internal class FocusSliderSnapHelper : LinearSnapHelper() {

  override fun calculateDistanceToFinalSnap(
    layoutManager: RecyclerView.LayoutManager,
    targetView: View
  ): IntArray? {
    val out = IntArray(2)
    // Only the x distance is filled; the y entry stays 0.
    out[0] = OrientationHelper.createHorizontalHelper(layoutManager).getDecoratedStart(targetView)
    return out
  }

  override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
    val linearLayoutManager = layoutManager as LinearLayoutManager
    val helper = OrientationHelper.createHorizontalHelper(layoutManager)
    val firstViewVisible = linearLayoutManager.findFirstVisibleItemPosition()
    val atEndOfScrollList = (linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
        (layoutManager.itemCount - 1))
    // There is no snap target when no item is visible or the last item is completely shown, so a
    // list scrolled to its end is not pulled back.
    if (firstViewVisible != RecyclerView.NO_POSITION && !atEndOfScrollList) {
      val child = layoutManager.findViewByPosition(firstViewVisible)
      val endOfView = helper.getDecoratedEnd(child)
      // Example: a 100 px item whose end sits at 40 px has more than half hidden (50 > 40), so the
      // following item is chosen.
      if (helper.getDecoratedMeasurement(child) / 2 > endOfView || endOfView <= 0) {
        return layoutManager.findViewByPosition(firstViewVisible + 1)
      } else {
        return child
      }
    }
    return null
  }
}
