/*
 * Plays the subclass's animator inside an AnimatorSet and keeps the set, so interrupt can end it
 * early. When the set ends, naturally or through interrupt, both views get back zero translation
 * and full alpha and the callback runs.
 */
package com.tortarix.magellan.transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import com.tortarix.magellan.Direction

/**
 * A transition played as one Android [AnimatorSet]. Both views are put back to their plain state
 * when it ends, so a view can be shown again later.
 */
abstract class AnimatorTransition : MagellanTransition {

  private var animator: AnimatorSet? = null

  protected abstract fun createAnimator(from: View?, to: View, direction: Direction): Animator

  override fun animate(
    from: View?,
    to: View,
    direction: Direction,
    onAnimationEndCallback: () -> Unit,
  ) {
    val set = AnimatorSet()
    set.play(createAnimator(from, to, direction))
    set.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        animator = null
        from?.let(::reset)
        reset(to)
        onAnimationEndCallback()
      }
    })
    // Kept so that interrupt can end it early.
    animator = set
    set.start()
  }

  override fun interrupt() {
    // End jumps the set to its final values and fires onAnimationEnd, so the views are reset and
    // the callback runs before interrupt returns. With no running set it does nothing.
    animator?.end()
  }

  private fun reset(view: View) {
    view.translationX = 0f
    view.translationY = 0f
    view.alpha = 1f
  }
}
