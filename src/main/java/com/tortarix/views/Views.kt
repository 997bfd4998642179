/*
 * Defers work until a view has a non-zero size; the View extension forwards to the same check.
 */
package com.tortarix.views

import android.view.View
import android.view.ViewTreeObserver

/**
 * Helpers for plain views.
 */
object Views {
  /**
   * Runs [action] once [view] has a size: at once if it is already laid out, else after the
   * layout pass that measures it.
   */
  @JvmStatic
  fun whenMeasured(view: View, action: Runnable) {
    // Both sides must be positive; a view laid out with zero width or height keeps waiting.
    if (view.width > 0 && view.height > 0) {
      action.run()
      return
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (view.width > 0 && view.height > 0) {
          // Removed before running, so the action fires once even though later layout passes
          // follow.
          view.viewTreeObserver.removeOnGlobalLayoutListener(this)
          action.run()
        }
      }
    })
  }
}

/** Runs [action] once this view has a size; see [Views.whenMeasured]. */
fun View.whenMeasured(action: () -> Unit) = Views.whenMeasured(this) { action() }
