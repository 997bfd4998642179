/*
 * Builds one AnimatorSet that fades the arriving view from transparent to opaque, with the leaving
 * view's fade-out running beside it when there is one.
 */
package com.tortarix.magellan.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.tortarix.magellan.Direction

/**
 * Fades the old view out while the new one fades in, in either direction.
 */
class CrossfadeTransition : AnimatorTransition() {
  override fun createAnimator(from: View?, to: View, direction: Direction): Animator =
    AnimatorSet().apply {
      val fadeIn = ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
      // With nothing shown before, from is null and only the fade-in plays.
      if (from != null) {
        playTogether(ObjectAnimator.ofFloat(from, View.ALPHA, 1f, 0f), fadeIn)
      } else {
        play(fadeIn)
      }
    }
}
