/*
 * Progress bars as a Blend target: progress adds one animation per bar to the current stage.
 * asView reuses the same bars, set and stage for view properties.
 */
package com.tortarix.animation.blend.builder

import android.widget.ProgressBar
import com.tortarix.Mockable
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import com.tortarix.blend.properties.ViewProperties

@Mockable
open class ProgressBarBlendBuilder(
  val currentProgressBars: List<ProgressBar>,
  animatorSet: AnimatorSetWrapper,
  currentAnimator: BlendableAnimator
) : BlendBuilder<ProgressBarBlendBuilder> {

  override var currentAnimator: BlendableAnimator = currentAnimator

  override val animatorSet: AnimatorSetWrapper = animatorSet

  fun progress(value: Int) = applyToEach(currentProgressBars) {
    // The int progress is passed as a float value of the PROGRESS property.
    currentAnimator.addAnimation(it, ViewProperties.PROGRESS, value.toFloat())
  }

  /** The same progress bars, for view properties such as alpha. */
  fun asView(): ViewBlendBuilder = ViewBlendBuilder(currentProgressBars, animatorSet, currentAnimator)
}
