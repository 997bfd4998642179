/*
 * All builders for one Blend share one AnimatorSetWrapper. target makes a new builder for the
 * given views that carries this set and the current animator, so its calls join the same stage.
 * then creates a stage that plays after the current one, and start plays the whole set.
 */
package com.tortarix.animation.blend.builder

import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import java.util.concurrent.TimeUnit

/**
 * The fluent (Java-friendly) form of Blend: each call configures [currentAnimator] or adds an
 * animation to it and returns the builder; [target] switches what the next calls animate.
 */
@Suppress("UNCHECKED_CAST")
interface BlendBuilder<T : BlendBuilder<T>> {
  /**
   * A var because then replaces it. A builder made by target copies the current animator, so a
   * later then on one builder does not move the other.
   */
  var currentAnimator: BlendableAnimator
  val animatorSet: AnimatorSetWrapper

  fun target(vararg views: View): ViewBlendBuilder =
    ViewBlendBuilder(views.toList(), animatorSet, currentAnimator)

  fun target(vararg textViews: TextView): TextViewBlendBuilder =
    TextViewBlendBuilder(textViews.toList(), animatorSet, currentAnimator)

  fun target(vararg progressBars: ProgressBar): ProgressBarBlendBuilder =
    ProgressBarBlendBuilder(progressBars.toList(), animatorSet, currentAnimator)

  /**
   * Overload resolution picks the View, TextView or ProgressBar form when the arguments have that
   * type; all other subjects land here.
   */
  fun <Subject : Any> target(vararg subjects: Subject): GenericBlendBuilder<Subject> =
    GenericBlendBuilder(subjects.toList(), animatorSet, currentAnimator)

  /**
   * The unchecked cast to T holds because each builder names itself as T. The value is converted
   * to milliseconds, so duration(2, SECONDS) sets 2000.
   */
  fun duration(duration: Long, unit: TimeUnit): T = apply { currentAnimator.duration = unit.toMillis(duration) } as T

  fun startDelay(delay: Long, unit: TimeUnit): T = apply { currentAnimator.startDelay = unit.toMillis(delay) } as T

  fun interpolator(interpolator: TimeInterpolator): T = apply { currentAnimator.interpolator = interpolator } as T

  /**
   * A stage with duration 0 jumps straight to its end values.
   */
  fun immediate(): T = apply { currentAnimator.duration = 0 } as T

  fun accelerate(): T = interpolator(AccelerateInterpolator())

  fun decelerate(): T = interpolator(DecelerateInterpolator())

  fun overshoot(): T = interpolator(OvershootInterpolator())

  fun doOnStart(action: () -> Unit): T = apply { currentAnimator.doOnStart(action) } as T

  fun doOnFinishedUnlessLastAnimationInterrupted(action: () -> Unit): T =
    apply { currentAnimator.doOnFinishedUnlessLastAnimationInterrupted(action) } as T

  fun doOnFinishedEvenIfInterrupted(action: () -> Unit): T =
    apply { currentAnimator.doOnFinishedEvenIfInterrupted(action) } as T

  /** Starts a new stage: what follows plays after everything added so far to the current stage. */
  fun then(): T = apply {
    val next = BlendableAnimator()
    // The new animator is ordered after the current one in the shared set.
    animatorSet.playAfter(next, currentAnimator)
    currentAnimator = next
  } as T

  /**
   * Starts a new stage once the current one has run, as [then] does; used after an [immediate]
   * stage that puts the views in their starting place.
   */
  fun thenOnStarted(): T = then()

  fun start() = animatorSet.start()
}
