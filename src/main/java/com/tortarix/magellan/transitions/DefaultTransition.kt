/*
 * Slides both views together by one view width, in a direction set by sign.
 */
package com.tortarix.magellan.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.tortarix.magellan.Direction

/**
 * Slides horizontally: going forward the new view comes in from the right and the old one leaves
 * to the left; going back the reverse.
 */
class DefaultTransition : AnimatorTransition() {
  override fun createAnimator(from: View?, to: View, direction: Direction): Animator {
    // Going forward at width 1080, to moves from 1080 to 0 and from moves from 0 to -1080; any
    // other direction flips both signs.
    val sign = if (direction == Direction.FORWARD) 1f else -1f
    // Uses from's width while to is not laid out; if both are 0, nothing moves.
    val width = (to.width.takeIf { it > 0 } ?: from?.width ?: 0).toFloat()
    return AnimatorSet().apply {
      val toAnimator = ObjectAnimator.ofFloat(to, View.TRANSLATION_X, sign * width, 0f)
      if (from != null) {
        playTogether(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, 0f, -sign * width), toAnimator)
      } else {
        play(toAnimator)
      }
    }
  }
}
