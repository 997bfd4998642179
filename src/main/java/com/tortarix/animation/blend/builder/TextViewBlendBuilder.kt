/*
 * Text views as a Blend target: textColor adds one animation per view to the current stage. asView
 * keeps the same views, set and stage for view properties.
 */
package com.tortarix.animation.blend.builder

import android.widget.TextView
import androidx.annotation.ColorInt
import com.tortarix.Mockable
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import com.tortarix.blend.properties.ViewProperties

@Mockable
open class TextViewBlendBuilder(
  val currentTextViews: List<TextView>,
  animatorSet: AnimatorSetWrapper,
  currentAnimator: BlendableAnimator
) : BlendBuilder<TextViewBlendBuilder> {

  override var currentAnimator: BlendableAnimator = currentAnimator

  override val animatorSet: AnimatorSetWrapper = animatorSet

  fun textColor(@ColorInt color: Int) = applyToEach(currentTextViews) {
    // The color int is passed as a float value of the TEXT_COLOR property.
    currentAnimator.addAnimation(it, ViewProperties.TEXT_COLOR, color.toFloat())
  }

  /** The same text views, for view properties such as alpha. */
  fun asView(): ViewBlendBuilder = ViewBlendBuilder(currentTextViews, animatorSet, currentAnimator)
}
