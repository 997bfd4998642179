/*
 * Measures the window width in pixels and converts between dp and px using the system display
 * density.
 */
package com.tortarix

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

fun getScreenWidth(activity: Activity): Int =
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    with(activity.windowManager.currentWindowMetrics) {
      val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
      bounds.width() - insets.left - insets.right
    }
  } else {
    val displayMetrics = DisplayMetrics()

    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    displayMetrics.widthPixels
  }

// density-independent pixels to pixels
val Int.px: Int
  get() = (this * Resources.getSystem().displayMetrics.density).toInt()

// pixels to density-independent pixels
val Int.dp: Int
  get() = (this / Resources.getSystem().displayMetrics.density).toInt()
