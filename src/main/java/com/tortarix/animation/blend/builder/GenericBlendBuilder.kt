/*
 * Builder over a fixed list of T objects that queues custom property animations on whichever
 * animator is current.
 */
package com.tortarix.animation.blend.builder

import com.tortarix.Mockable
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import com.tortarix.blend.properties.AdditiveProperty

/**
 * Subclass of [BlendBuilder] supporting the definition of custom properties for a given generic type [T].
 */
@Mockable
open class GenericBlendBuilder<T>(
  val currentObjects: List<T>,
  animatorSet: AnimatorSetWrapper,
  currentAnimator: BlendableAnimator
) : BlendBuilder<GenericBlendBuilder<T>> {

  override var currentAnimator: BlendableAnimator = currentAnimator

  override val animatorSet: AnimatorSetWrapper = animatorSet

  fun genericProperty(
    targetValue: Float,
    property: AdditiveProperty<in T>
  ) = applyToEach(currentObjects) {
    // Runs once per object in list order; with an empty list nothing is added and the builder
    // still returns itself.
    currentAnimator.addAnimation(it, property, targetValue)
  }
}
