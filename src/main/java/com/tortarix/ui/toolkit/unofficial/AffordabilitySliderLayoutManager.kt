/*
 * A linear RecyclerView layout manager whose programmatic smooth scrolls move at a fixed pace per
 * inch instead of the default speed. It also opts out of predictive item animations.
 */
package com.tortarix.ui.toolkit.unofficial

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.tortarix.Mockable

@Mockable
open class AffordabilitySliderLayoutManager(
    context: Context, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

  private val MILLISECONDS_PER_INCH = 150f

  override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
    val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Converts the per-inch pace into milliseconds per pixel. At 480 dpi, 150 / 480 = 0.3125
        // ms, so a 1000-pixel scroll lasts about 312 ms.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
      }
    }
    linearSmoothScroller.targetPosition = position
    startSmoothScroll(linearSmoothScroller)
  }

  override fun supportsPredictiveItemAnimations(): Boolean {
    return false
  }
}
