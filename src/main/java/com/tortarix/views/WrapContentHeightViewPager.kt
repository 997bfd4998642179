/*
 * Measures every page with unbounded height first, then fixes the pager's height to the tallest
 * one.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] as tall as its tallest page.
 */
open class WrapContentHeightViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var tallest = 0
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      // UNSPECIFIED lets a page report its natural height rather than the pager's limit.
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      tallest = maxOf(tallest, child.measuredHeight)
    }
    // Pages of 120 and 300 px give an exact 300; with no pages, or all of zero height, the
    // parent's spec is kept.
    val heightSpec = if (tallest > 0) MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY) else heightMeasureSpec
    super.onMeasure(widthMeasureSpec, heightSpec)
  }
}
