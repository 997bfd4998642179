/*
 * Creates Blend animations: invoke wraps a fresh BlendableAnimator in its own AnimatorSetWrapper
 * and hands both to the builder block as the first stage. Two ready-made effects sit on top: a
 * two-stage view swap, and an endless alpha pulse whose animators are tracked per view in one map
 * shared by every instance.
 */
package com.tortarix.blend

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import com.tortarix.blend.dsl.AnimatorBuilder
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import java.util.WeakHashMap

/**
 * Entry point of the Blend animation DSL:
 * `blend { target(view).animations { fadeIn() } }.then { ... }.start()`.
 */
open class Blend {

  /** Builds the first stage of an animation with [block]; start it with `start()`. */
  operator fun invoke(block: AnimatorBuilder.() -> Unit): AnimatorBuilder {
    val animator = createBlendableAnimator()
    return AnimatorBuilder(createAnimatorSet(animator), animator).apply(block)
  }

  fun createBlendableAnimator(): BlendableAnimator = BlendableAnimator()

  fun createAnimatorSet(firstAnimator: BlendableAnimator): AnimatorSetWrapper = AnimatorSetWrapper(firstAnimator)

  /**
   * Fades [outgoing] out (leaving it INVISIBLE) and then fades [incoming] in, as a swap of two
   * views in one place.
   */
  fun fadeOutThenFadeIn(outgoing: View, incoming: View) {
    invoke {
      duration(SWAP_STAGE_MS)
      target(outgoing).animations { fadeOut() }
      // Registered on the whole first stage, so if any property of that stage is taken over by
      // another animation, the outgoing view keeps its visibility.
      doOnFinishedUnlessLastAnimationInterrupted { outgoing.visibility = View.INVISIBLE }
    }.then {
      duration(SWAP_STAGE_MS)
      target(incoming).animations { fadeIn() }
    }.start()
  }

  /** Fades the views in and out, over and over, until [stopPulsing]. */
  fun pulse(vararg views: View) {
    views.forEach { view ->
      if (pulses[view] != null) return@forEach
      // A view that is already pulsing is skipped, so repeated calls never stack animators; alpha
      // runs from 1 to 0.4 and back, 600 ms each way.
      pulses[view] = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, PULSE_ALPHA).apply {
        duration = PULSE_DURATION_MS
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        start()
      }
    }
  }

  /** Stops the pulses of [views] and shows them fully opaque again. */
  fun stopPulsing(vararg views: View) {
    views.forEach { view ->
      pulses.remove(view)?.cancel()
      // Alpha is reset even for a view that was not pulsing.
      view.alpha = 1f
    }
  }

  companion object {
    private const val PULSE_ALPHA = 0.4f
    private const val PULSE_DURATION_MS = 600L
    private const val SWAP_STAGE_MS = 150L

    /**
     * Shared by every Blend instance, so stopPulsing on any instance stops a pulse that another
     * instance started.
     */
    internal val pulses = WeakHashMap<View, ValueAnimator>()
  }
}
