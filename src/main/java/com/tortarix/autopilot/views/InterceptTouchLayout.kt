package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Children still draw normally. Every touch goes to this layout's own onTouchEvent instead.
 */
public class InterceptTouchLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {
  // Intercepts every touch so that children never receive touch events
  override fun onInterceptTouchEvent(ev: MotionEvent) = true
}
