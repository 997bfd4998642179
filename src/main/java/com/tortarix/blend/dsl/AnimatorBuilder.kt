/*
 * Provides the DSL for one stage: timing setters write straight to its BlendableAnimator, and
 * target calls return an AnimationBuilder bound to this stage. Then, with and stagger create new
 * stages in the same AnimatorSetWrapper, linked to this one. Because then and with return the new
 * stage's builder, chained then calls build a sequence in which each stage follows the one before.
 */
package com.tortarix.blend.dsl

import android.animation.Animator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import java.util.concurrent.TimeUnit




/**
 * Configures one stage of a Blend animation: its timing, its callbacks and what it animates.
 * [then] and [with] add further stages that play after or together with this one.
 */

open class AnimatorBuilder(
  val animatorSet: AnimatorSetWrapper,
  val animator: BlendableAnimator
) {
  /**
   * Recorded by every target call so that a later animations call reaches the same subjects.
   */
  private var lastTargets: List<Any> = emptyList()

  fun duration(duration: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
    // Example: duration(2, TimeUnit.SECONDS) stores 2000 ms.
    animator.duration = unit.toMillis(duration)
  }

  fun startDelay(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
    animator.startDelay = unit.toMillis(delay)
  }

  fun interpolator(interpolator: TimeInterpolator) {
    animator.interpolator = interpolator
  }

  /** Jumps to the end values with no visible animation. */
  fun immediate() {
    // The stage still starts and ends, so its callbacks run and owners snap to their targets at
    // the end.
    animator.duration = 0
  }

  fun accelerate() = interpolator(AccelerateInterpolator())

  fun decelerate() = interpolator(DecelerateInterpolator())

  fun overshoot() = interpolator(OvershootInterpolator())

  fun doOnStart(action: () -> Unit) = animator.doOnStart(action)

  fun doOnFinishedUnlessLastAnimationInterrupted(action: () -> Unit) =
    animator.doOnFinishedUnlessLastAnimationInterrupted(action)

  fun doOnFinishedEvenIfInterrupted(action: () -> Unit) = animator.doOnFinishedEvenIfInterrupted(action)

  /** Runs [action] on every frame of this stage, after its properties took that frame's values. */
  fun doEveryFrame(action: () -> Unit) = animator.doEveryFrame(action)

  /**
   * Plays this stage [count] more times after the first (-1 repeats forever); [mode] is
   * [android.animation.ValueAnimator.RESTART] or [android.animation.ValueAnimator.REVERSE].
   */
  fun repeat(count: Int, mode: Int) {
    // Example: repeat(2, REVERSE) plays forward, backward, then forward.
    animator.animator.repeatCount = count
    animator.animator.repeatMode = mode
  }

  fun <Subject : Any> target(vararg subjects: Subject): AnimationBuilder<Subject> =
    targetSubjects(subjects.toList())

  fun <Subject : Any> target(subjects: List<Subject>): AnimationBuilder<Subject> = targetSubjects(subjects)

  fun <Subject : Any> target(vararg subjects: Subject, animations: AnimationBuilder<Subject>.() -> Unit) =
    targetSubjects(subjects.toList()).animations(animations)

  fun <Subject : Any> targetSubjects(subjects: List<Subject>): AnimationBuilder<Subject> {
    lastTargets = subjects
    // The returned builder adds to this stage only, whatever stages a later then or with creates.
    return AnimationBuilder(subjects, animator)
  }

  /** Adds animations for the views most recently passed to [target]. */
  fun animations(animations: AnimationBuilder<View>.() -> Unit) {
    // Subjects that are not Views are dropped, and with no earlier target call the block animates
    // nothing.
    AnimationBuilder(lastTargets.filterIsInstance<View>(), animator).animations()
  }

  /**
   * Runs [block] once per item, each in its own stage that starts [delay] later than the one
   * before it, with this stage's timing as the starting point.
   */
  fun <T> stagger(
    items: List<T>,
    delay: Long,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: AnimatorBuilder.(T) -> Unit
  ) {
    val delayMs = unit.toMillis(delay)
    items.forEachIndexed { index, item ->
      val staggered = newStage()
      // Timing is copied when stagger is called, so set duration, interpolator and delay before
      // calling it. Example: a start delay of 100 and a delay of 50 give item stages delays of
      // 100, 150 and 200.
      staggered.animator.duration = animator.duration
      staggered.animator.interpolator = animator.interpolator
      staggered.animator.startDelay = animator.startDelay + index * delayMs
      // Every staggered stage is linked to this stage rather than to the previous item, so they
      // all play together and only their start delays differ.
      animatorSet.playTogether(staggered.animator, animator)
      staggered.block(item)
    }
  }

  /** Adds a stage that starts when this one ends. */
  fun then(block: AnimatorBuilder.() -> Unit): AnimatorBuilder =
    newStage().also {
      animatorSet.playAfter(it.animator, animator)
      it.block()
    }

  /** Adds a stage that starts together with this one. */
  fun with(block: AnimatorBuilder.() -> Unit): AnimatorBuilder =
    newStage().also {
      animatorSet.playTogether(it.animator, animator)
      it.block()
    }

  /** The whole animation, unstarted. */
  fun prepare(): Animator = animatorSet.prepare()

  fun start() = animatorSet.start()

  private fun newStage() = AnimatorBuilder(animatorSet, BlendableAnimator())
}

/**
 * The animations of one group of subjects within a stage.
 */

open class AnimationBuilder<Subject>(
  val subjects: List<Subject>,
  val animator: BlendableAnimator
) {
  /**
   * The block runs at once against this builder; nothing is deferred.
   */
  infix fun animations(animations: AnimationBuilder<Subject>.() -> Unit) {
    animations()
  }

  /** Runs [action] when the stage ends, unless an animation of these subjects was taken over. */
  fun doOnFinishedUnlessLastAnimationInterrupted(action: () -> Unit) =
    animator.doOnFinishedUnlessLastAnimationInterrupted(subjects, action)
}
