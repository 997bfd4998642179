/*
 * Turns a touch held still for the tap timeout into a press with start, move and end callbacks.
 * ACTION_DOWN posts a delayed start, and moving beyond the touch slop before it runs cancels it.
 * Once the start runs, pressing is true and every move goes to the listener until ACTION_UP or
 * ACTION_CANCEL ends the press. The fields hold one gesture's state, so an instance serves one
 * view at a time.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Tells [listener] when a finger rests on the view for a short press (the tap timeout) without
 * moving away, then of each move until the finger lifts. A quick tap or a swipe that starts at once
 * is left alone.
 */
class ShortPressOnTouchListener(private val listener: ShortPressListener) : View.OnTouchListener {

  interface ShortPressListener {
    fun onShortPressStart(me: MotionEvent)
    fun duringShortPress(me: MotionEvent)
    fun onShortPressEnd()
  }

  private var downX = 0f
  private var downY = 0f
  private var pressing = false
  private var pending: Runnable? = null

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        // The event is copied because the system reuses the original after onTouch returns. The
        // start callback receives the copy, which is recycled right after.
        val down = MotionEvent.obtain(event)
        pending = Runnable {
          pressing = true
          listener.onShortPressStart(down)
          down.recycle()
        }.also { view.postDelayed(it, ViewConfiguration.getTapTimeout().toLong()) }
      }
      MotionEvent.ACTION_MOVE -> {
        if (pressing) {
          listener.duringShortPress(event)
        } else if (Math.abs(event.x - downX) > touchSlop || Math.abs(event.y - downY) > touchSlop) {
          // Moving beyond the slop before the delay runs out makes the gesture a swipe, not a
          // press.
          cancelPending(view)
        }
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // A lift before the delay cancels the start, so a quick tap never starts a press.
        cancelPending(view)
        if (pressing) {
          pressing = false
          listener.onShortPressEnd()
        }
      }
    }
    // This is false until the press starts. On ACTION_DOWN, that means later events of the gesture
    // arrive only if the view's own onTouchEvent claims the down.
    return pressing
  }

  private fun cancelPending(view: View) {
    pending?.let { view.removeCallbacks(it) }
    pending = null
  }
}
