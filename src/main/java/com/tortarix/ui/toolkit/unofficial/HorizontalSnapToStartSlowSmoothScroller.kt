/*
 * A smooth scroller that lines the target item's start edge up with the list's start and moves at
 * 100 ms per inch. At 400 dpi, that is 0.25 ms per pixel.
 */
package com.tortarix.ui.toolkit.unofficial

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class HorizontalSnapToStartSlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {

  private val MILLISECONDS_PER_INCH = 100f

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
  }

  override fun getHorizontalSnapPreference(): Int {
    return SNAP_TO_START
  }
}
