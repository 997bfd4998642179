/*
 * Builds a single vertical translation: forward it moves the arriving view up by its height, back
 * it moves the leaving view down by its own height.
 */
package com.tortarix.magellan.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.tortarix.magellan.Direction

/**
 * Shows a view from the bottom like a sheet: going forward the new view slides up over the old
 * one; going back the leaving view slides down and uncovers the one below.
 */
class ShowTransition : AnimatorTransition() {
  override fun createAnimator(from: View?, to: View, direction: Direction): Animator =
    if (direction == Direction.FORWARD || from == null) {
      // While to is not laid out, from's height is used; at 1920, to starts 1920 px down and ends
      // at 0.
      val height = (to.height.takeIf { it > 0 } ?: from?.height ?: 0).toFloat()
      ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, height, 0f)
    } else {
      // The leaving view must be drawn above the arriving one while it slides away.
      from.bringToFront()
      ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, 0f, from.height.toFloat())
    }
}
