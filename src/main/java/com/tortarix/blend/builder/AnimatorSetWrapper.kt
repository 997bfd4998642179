/*
 * Holds the stages of one Blend animation in an AnimatorSet. The first stage is played at
 * construction, so a single-stage animation still has something to start. Every later stage is
 * attached relative to a stage already in the set.
 */
package com.tortarix.blend.builder

import android.animation.Animator
import android.animation.AnimatorSet
import com.tortarix.blend.animator.BlendableAnimator

/**
 * The stages of one Blend animation, held in an [AnimatorSet]: each stage plays together with or
 * after another.
 */
open class AnimatorSetWrapper(first: BlendableAnimator) {

  val animatorSet = AnimatorSet()

  init {
    animatorSet.play(first.animator)
  }

  fun playTogether(animator: BlendableAnimator, with: BlendableAnimator) {
    animatorSet.play(animator.animator).with(with.animator)
  }

  fun playAfter(animator: BlendableAnimator, after: BlendableAnimator) {
    animatorSet.play(animator.animator).after(after.animator)
  }

  /** The whole animation, ready to start, for callers that add their own listeners. */
  fun prepare(): Animator = animatorSet

  fun start() = animatorSet.start()

  fun cancel() = animatorSet.cancel()
}
