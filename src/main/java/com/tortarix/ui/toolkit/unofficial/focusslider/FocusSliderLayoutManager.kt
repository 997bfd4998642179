/*
 * A linear layout manager for the slider. It turns off predictive item animations and replaces
 * smooth scrolling with a faster scroller whose speed is set by MILLISECONDS_PER_INCH.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FocusSliderLayoutManager(
  context: Context,
  @RecyclerView.Orientation orientation: Int,
  reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
  val MILLISECONDS_PER_INCH = 10f
  override fun supportsPredictiveItemAnimations(): Boolean {
    return false
  }

  override fun smoothScrollToPosition(
    recyclerView: RecyclerView,
    state: RecyclerView.State?,
    position: Int
  ) {
    val smoothScroller: LinearSmoothScroller =
      object : LinearSmoothScroller(recyclerView.context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
          // Returns milliseconds per pixel. On a 420 dpi screen this is 10 / 420 ≈ 0.024 ms, so
          // scrolling 1000 px takes about 24 ms.
          return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
          // The direction toward the target comes from this manager, so it follows the configured
          // orientation and reverse layout.
          return this@FocusSliderLayoutManager.computeScrollVectorForPosition(targetPosition)
        }
      }
    smoothScroller.targetPosition = position
    startSmoothScroll(smoothScroller)
  }
}
