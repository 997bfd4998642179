/*
 * Wraps ViewPager's touch handling so that an IllegalArgumentException from either override is
 * swallowed and the event counts as not handled.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that drops the touch events whose pointer index it cannot resolve (a multi-touch
 * fault of ViewPager) instead of crashing.
 */
open class SafeViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
    try {
      super.onInterceptTouchEvent(event)
    } catch (e: IllegalArgumentException) {
      // Returning false leaves the event to the children, as if paging had not started.
      false
    }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean =
    try {
      super.onTouchEvent(event)
    } catch (e: IllegalArgumentException) {
      // The event counts as not handled. On an ACTION_DOWN, that also keeps the rest of the
      // gesture from reaching this view.
      false
    }
}
