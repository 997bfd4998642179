/*
 * Picks the horizontal slider item to settle on after a drag or fling and scrolls it flush with
 * the list's start edge. findSnapView chooses the first visible item, or the one after it when
 * less than half of it is on screen. calculateDistanceToFinalSnap then returns the horizontal
 * scroll that brings that item's start to zero.
 */
package com.tortarix.path.views.affordabilityslider

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.ui.toolkit.unofficial.AffordabilitySliderLayoutManager

class AffordabilitySliderSnapHelper : LinearSnapHelper() {

    // Snaps to the first visible item unless less than half of it is showing, in which case the next item is used.
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as AffordabilitySliderLayoutManager
        val orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val isLastItemVisible =
            linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        // When the last item is fully visible, no snap view is returned, so the list stays where
        // it stopped at the end.
        if (firstVisibleItem != RecyclerView.NO_POSITION && !isLastItemVisible) {
            val mostVisibleView = layoutManager.findViewByPosition(firstVisibleItem)!!
            val viewsEndPosition = orientationHelper.getDecoratedEnd(mostVisibleView)
            // With no start padding, a 100px item whose end sits at 40px shows only 40px, which is
            // under half, so the next item is chosen; at 60px the item itself is kept.
            return if (viewsEndPosition >= orientationHelper.getDecoratedMeasurement(mostVisibleView) / 2 && viewsEndPosition > 0) {
                mostVisibleView
            } else {
                layoutManager.findViewByPosition(firstVisibleItem + 1)
            }
        } else return null
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Only the x entry is set and y stays 0; an item starting at -30 gives -30, and scrolling
        // by that brings its start to 0.
        out[0] = helper.getDecoratedStart(targetView)
        return out
    }
}
