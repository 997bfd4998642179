/*
 * Keeps system edge gestures from taking touches on this view by excluding two full-height strips.
 * The left strip is as wide as the root window's left system gesture inset, and the right strip as
 * wide as the right one. If the view is already laid out, the strips are set at once. Otherwise
 * the work waits for the next layout pass, since width and height are not final before it.
 */
@file:JvmName("GestureExclusionExtensionsKt")

package com.tortarix.views

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.setUpGestureExclusions() {
  if (isLaidOut && !isLayoutRequested) {
    // When no root insets are available, for example before attachment, nothing is excluded.
    ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemGestures())?.let { insets ->
      val leftRect = Rect(0, 0, insets.left, height)
      // Example: width 1080 and right inset 48 give a strip from x 1032 to 1080.
      val rightRect = Rect(width - insets.right, 0, width, height)
      ViewCompat.setSystemGestureExclusionRects(this, listOf(leftRect, rightRect))
    }
  } else {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // The listener removes itself first, so the exclusion is computed for one layout only.
        view.removeOnLayoutChangeListener(this)
        ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemGestures())?.let { insets ->
          val leftRect = Rect(0, 0, insets.left, view.height)
          val rightRect = Rect(view.width - insets.right, 0, view.width, view.height)
          ViewCompat.setSystemGestureExclusionRects(this@setUpGestureExclusions, listOf(leftRect, rightRect))
        }
      }
    })
  }
}
