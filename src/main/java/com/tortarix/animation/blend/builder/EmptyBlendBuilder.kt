/*
 * BlendBuilder with no target objects, holding only the animator set and a replaceable current
 * animator; JavaBlend.animate() starts every sequence from one.
 */
package com.tortarix.animation.blend.builder

import com.tortarix.Mockable
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper

@Mockable
open class EmptyBlendBuilder(
  animatorSet: AnimatorSetWrapper,
  currentAnimator: BlendableAnimator
) : BlendBuilder<EmptyBlendBuilder> {
  override var currentAnimator: BlendableAnimator = currentAnimator

  override val animatorSet: AnimatorSetWrapper = animatorSet
}
