/*
 * Runs one stage of a Blend animation as a 0-to-1 ValueAnimator whose start, frames and end drive
 * a list of property animations and callbacks. At start, each property animation reads its current
 * value and its target and claims its subject's property in a map shared by all instances,
 * displacing any earlier owner. On each frame only owners write. At the end, owners snap to their
 * targets unless cancelled and release their claims, and finished actions run unless a relevant
 * animation was displaced.
 */
package com.tortarix.blend.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import com.tortarix.blend.properties.AdditiveProperty
import java.util.WeakHashMap

/**
 * One stage of a Blend animation: a single [ValueAnimator] running from 0 to 1 that drives every
 * property animation added to it from its start value to its target.
 */
open class BlendableAnimator {

  val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

  private val animations = mutableListOf<PropertyAnimation<*>>()
  private val startActions = mutableListOf<() -> Unit>()
  /**
   * A null subject collection means every animation of this stage counts when deciding whether the
   * action was interrupted.
   */
  private val finishedActions = mutableListOf<Pair<Collection<Any?>?, () -> Unit>>()
  private val finishedEvenIfInterruptedActions = mutableListOf<() -> Unit>()
  /**
   * Never cleared, so start actions and begin run at most once per instance, even if the animator
   * is played again.
   */
  private var started = false
  private var cancelled = false

  /** True once another animation took over one of this animator's properties, or it was cancelled. */
  val wasInterrupted: Boolean
    get() = cancelled || animations.any { it.interrupted }

  init {
    animator.duration = DEFAULT_DURATION_MS
    animator.addUpdateListener { onUpdate(it.animatedFraction) }
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) = onStart()
      override fun onAnimationCancel(animation: Animator) {
        // A cancel is followed by onAnimationEnd, and onEnd reads this flag to skip the final snap
        // and the interrupt-sensitive actions.
        cancelled = true
      }
      override fun onAnimationEnd(animation: Animator) = onEnd()
    })
  }

  var duration: Long
    get() = animator.duration
    set(value) {
      animator.duration = value
    }

  var startDelay: Long
    get() = animator.startDelay
    set(value) {
      animator.startDelay = value
    }

  var interpolator: TimeInterpolator?
    get() = animator.interpolator
    set(value) {
      animator.interpolator = value
    }

  /** Animates [property] of [subject] to [targetValue]. */
  fun <Subject> addAnimation(subject: Subject, property: AdditiveProperty<Subject>, targetValue: Float) =
    addAnimation(subject, property, { targetValue })

  /**
   * Animates [property] of [subject] to the value that [target] gives when this stage starts;
   * [onFinished] runs when the stage ends and this animation was not taken over.
   */
  fun <Subject> addAnimation(
    subject: Subject,
    property: AdditiveProperty<Subject>,
    target: (Subject) -> Float,
    onStarted: (Subject) -> Unit = {},
    onFinished: (Subject) -> Unit = {}
  ) {
    // Nothing is read here; the start value and the target lambda are evaluated only when the
    // stage starts, so they see the state left by earlier stages.
    animations += PropertyAnimation(subject, property, target, onStarted, onFinished)
  }

  fun doOnStart(action: () -> Unit) {
    startActions += action
  }

  fun doOnFinishedUnlessLastAnimationInterrupted(action: () -> Unit) {
    finishedActions += null to action
  }

  /** As above, but only the animations of [subjects] count. */
  fun doOnFinishedUnlessLastAnimationInterrupted(subjects: Collection<Any?>, action: () -> Unit) {
    finishedActions += subjects to action
  }

  fun doOnFinishedEvenIfInterrupted(action: () -> Unit) {
    finishedEvenIfInterruptedActions += action
  }

  fun addListener(listener: Animator.AnimatorListener) = animator.addListener(listener)

  /** Runs [action] on every frame, after the property animations took that frame's values. */
  fun doEveryFrame(action: () -> Unit) = animator.addUpdateListener { action() }

  private fun onStart() {
    // Also called from onUpdate and onEnd, so the start work happens exactly once even when a
    // frame or the end arrives before the start callback.
    if (started) return
    started = true
    startActions.forEach { it() }
    animations.forEach { it.begin() }
  }

  private fun onUpdate(fraction: Float) {
    if (!started) onStart()
    animations.forEach { it.update(fraction) }
  }

  private fun onEnd() {
    if (!started) onStart()
    if (!cancelled) {
      // Snapping to fraction 1 lands owners exactly on their targets; after a cancel, values stay
      // where the last frame left them.
      animations.forEach { it.update(1f) }
    }
    animations.forEach { it.finish() }
    finishedActions.forEach { (subjects, action) ->
      val interrupted = cancelled ||
        animations.any { it.interrupted && (subjects == null || it.subject in subjects) }
      // Example: with subjects [B], another stage taking over A's alpha still lets the action run,
      // while an unscoped action is skipped.
      if (!interrupted) action()
    }
    finishedEvenIfInterruptedActions.forEach { it() }
  }

  private class PropertyAnimation<Subject>(
    val subject: Subject,
    val property: AdditiveProperty<Subject>,
    val target: (Subject) -> Float,
    val onStarted: (Subject) -> Unit,
    val onFinished: (Subject) -> Unit
  ) {
    var from = 0f
    var to = 0f
    var interrupted = false
    private var owns = false

    fun begin() {
      // onStarted runs before the current value is read, so it can adjust the subject first.
      onStarted(subject)
      from = property.get(subject)
      to = target(subject)
      // Casting a null subject to Any throws, so every subject must be non-null.
      val owners = OWNERS.getOrPut(subject as Any) { mutableMapOf() }
      // The displaced animation stops writing and is marked interrupted, which its own stage's
      // wasInterrupted and finished actions then see.
      owners.put(property, this)?.let { previous ->
        previous.interrupted = true
        previous.owns = false
      }
      owns = true
      property.setTarget(subject, to)
    }

    fun update(fraction: Float) {
      // Only the current owner writes, so two stages animating one property never overwrite each
      // other within a frame.
      if (owns) property.set(subject, property.blend(fraction, from, to, subject))
    }

    fun finish() {
      if (!owns) return
      owns = false
      OWNERS[subject as Any]?.let { owners ->
        if (owners[property] === this) owners.remove(property)
        if (owners.isEmpty()) OWNERS.remove(subject as Any)
      }
      property.setTarget(subject, null)
      onFinished(subject)
    }
  }

  companion object {
    const val DEFAULT_DURATION_MS = 300L

    /** The animation that currently drives each property of each subject. */
    private val OWNERS = WeakHashMap<Any, MutableMap<AdditiveProperty<*>, PropertyAnimation<*>>>()
  }
}
