/*
 * Inflates a ViewStub whose root must be a CalloutBubbleView, or the cast throws, and gives the
 * result full-width, bottom-aligned frame layout params.
 */
package com.tortarix.ui

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStub
import android.widget.FrameLayout

object CalloutBubbleInflater {

  @JvmStatic
  fun inflate(sheetViewStub: ViewStub): CalloutBubbleView {
    val params = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    params.gravity = Gravity.BOTTOM
    val bubbleView = sheetViewStub.inflate() as CalloutBubbleView
    bubbleView.layoutParams = params
    return bubbleView
  }
}
