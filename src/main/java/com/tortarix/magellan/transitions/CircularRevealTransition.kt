/*
 * Builds a circular reveal centred on the clicked view's middle, in the arriving view's
 * coordinates: forward it grows over the new view, back it shrinks the leaving one.
 */
package com.tortarix.magellan.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils
import com.tortarix.magellan.Direction
import kotlin.math.hypot

/**
 * Reveals the new view in a growing circle centred on [clickedView]; going back the leaving view
 * shrinks into that point.
 */
class CircularRevealTransition(private val clickedView: View) : AnimatorTransition() {
  override fun createAnimator(from: View?, to: View, direction: Direction): Animator {
    val location = IntArray(2).also(clickedView::getLocationInWindow)
    val toLocation = IntArray(2).also(to::getLocationInWindow)
    // Subtracting window positions makes the centre relative to to: a clicked view at (100, 400),
    // sized 80×40, over to at (0, 200) gives (140, 220).
    val centerX = location[0] - toLocation[0] + clickedView.width / 2
    val centerY = location[1] - toLocation[1] + clickedView.height / 2
    val width = to.width.takeIf { it > 0 } ?: from?.width ?: 0
    val height = to.height.takeIf { it > 0 } ?: from?.height ?: 0
    // The diagonal, about 2203 for 1080×1920, reaches every corner from any centre inside the
    // view.
    val radius = hypot(width.toDouble(), height.toDouble()).toFloat()
    if (width == 0 || height == 0) {
      // Not laid out yet: nothing to reveal, so just fade in.
      return ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
    }
    return if (direction == Direction.FORWARD || from == null) {
      ViewAnimationUtils.createCircularReveal(to, centerX, centerY, 0f, radius)
    } else {
      from.bringToFront()
      ViewAnimationUtils.createCircularReveal(from, centerX, centerY, radius, 0f)
    }
  }
}
