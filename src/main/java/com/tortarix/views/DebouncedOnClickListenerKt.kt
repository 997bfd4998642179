/*
 * Wraps a click listener in a DebouncedOnClickListener, passes null through, and returns unchanged
 * any listener that is already debounced or any listener when isRoboUnitTest() is true.
 */
package com.tortarix.views

import android.view.View
import com.tortarix.preconditions.isRoboUnitTest

fun View.OnClickListener?.createDebouncedOnClickListener(): View.OnClickListener? =
  when {
    this == null -> null
    this is DebouncedOnClickListener -> this
    isRoboUnitTest() -> this
    else -> object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        this@createDebouncedOnClickListener.onClick(v)
      }
    }
  }
