/*
 * Feeds touches into a GestureDetector and also reports each ACTION_UP to the listener itself.
 */
package com.tortarix.error.sentry.custom

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window

/**
 * Passes every touch to the gesture listener before the wrapped callback handles it.
 */
internal class WFSentryWindowCallback(
    val delegate: Window.Callback,
    context: Context,
    private val gestureListener: WFSentryGestureListener
) : WFWindowCallbackAdapter(delegate) {

  private val gestureDetector = GestureDetector(context, gestureListener)

  override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
    if (motionEvent != null) {
      gestureDetector.onTouchEvent(motionEvent)
      // GestureDetector does not report every lift of a finger, so the up event is forwarded to
      // onUp directly.
      if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
        gestureListener.onUp(motionEvent)
      }
    }
    // The detector's result is ignored, so the listener never consumes a touch.
    return super.dispatchTouchEvent(motionEvent)
  }
}
