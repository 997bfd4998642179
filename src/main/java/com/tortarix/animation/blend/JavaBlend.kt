package com.tortarix.animation.blend

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.animation.blend.builder.BlendBuilder
import com.tortarix.animation.blend.builder.EmptyBlendBuilder
import com.tortarix.animation.blend.builder.GenericBlendBuilder
import com.tortarix.animation.blend.builder.ProgressBarBlendBuilder
import com.tortarix.animation.blend.builder.TextViewBlendBuilder
import com.tortarix.animation.blend.builder.ViewBlendBuilder
import com.tortarix.blend.Blend
import com.tortarix.blend.animator.BlendableAnimator
import dagger.Reusable
import javax.annotation.CheckReturnValue
import javax.inject.Inject

/**
 * Time to wait before starting a new animation in a sequence of animators.
 */
const val ANIM_STAGGER_DEFAULT_MS = 50L

/**
 * Default animation length in milliseconds.
 */
const val ANIM_DURATION_DEFAULT_MS = 300L
/**
 * Alternatives to ANIM_DURATION_DEFAULT_MS for slower or quicker transitions.
 */
const val ANIM_DURATION_LONG_MS = 500L
/**
 * Use ANIM_STAGGER_DEFAULT_MS, not this, for gaps between sequenced animators.
 */
const val ANIM_DURATION_SHORT_MS = 200L

/**
 * Alpha constants for fade in/out.
 */
const val ALPHA_TRANSPARENT = 0f
/**
 * Opaque end of a fade; ALPHA_TRANSPARENT is the other end.
 */
const val ALPHA_FULL = 1f

@Reusable
@CheckReturnValue
@Mockable
open class JavaBlend @Inject constructor() : Blend() {

  /**
   * Begin an animator sequence without defining any specific target, or performing any additional configuration.
   */
  open fun animate(): BlendBuilder<*> =
    createBlendableAnimator().let { blendableAnimator ->
      EmptyBlendBuilder(
        createAnimatorSet(blendableAnimator),
        blendableAnimator
      )
    }

  /**
   * Begin an animator sequence for one or more [View]s.
   * @param views Views to animate as part of this sequence.
   * @return    A [ViewBlendBuilder] that can be used to configure this sequence of AnimatorSets.
   */
  open fun animate(vararg views: View): ViewBlendBuilder =
    createBlendableAnimator().let { blendableAnimator ->
      EmptyBlendBuilder(
        createAnimatorSet(blendableAnimator),
        blendableAnimator
      ).target(*views)
    }

  /**
   * Begin an animator sequence for one or more instances of [TextView].
   * @param textViews Text Views to animate as part of this sequence.
   * @return    A [TextViewBlendBuilder] that can be used to configure this sequence of AnimatorSets.
   */
  open fun animate(vararg textViews: TextView): TextViewBlendBuilder =
    createBlendableAnimator().let { blendableAnimator ->
      EmptyBlendBuilder(
        createAnimatorSet(blendableAnimator),
        blendableAnimator
      ).target(*textViews)
    }

  /**
   * Begin an animator sequence for one or more instances of [ProgressBar].
   * @param progressBars Progress Bars to animate as part of this sequence.
   * @return    A [ProgressBarBlendBuilder] that can be used to configure this sequence of AnimatorSets.
   */
  open fun animate(vararg progressBars: ProgressBar): ProgressBarBlendBuilder =
    createBlendableAnimator().let { blendableAnimator ->
      EmptyBlendBuilder(
        createAnimatorSet(blendableAnimator),
        blendableAnimator
      ).target(*progressBars)
    }

  /**
   * Begin an animator sequence for one or more instances of a given [Subject].
   * @param subjects    Subjects to animate as part of this sequence.
   * @return    A [GenericBlendBuilder] that can be used to define custom properties and animation parameters for this sequence of AnimatorSets.
   */
  open fun <Subject : Any> animate(vararg subjects: Subject): GenericBlendBuilder<Subject> =
    createBlendableAnimator().let { blendableAnimator ->
      EmptyBlendBuilder(
        createAnimatorSet(blendableAnimator),
        blendableAnimator
      ).target(*subjects)
    }
}
