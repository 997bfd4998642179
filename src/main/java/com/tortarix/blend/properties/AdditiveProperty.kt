/*
 * Defines how an animated number is read from a subject, written back, interpolated and remembered
 * as the pending target, so an animator can treat views, chart entries or data sets alike. The two
 * factory functions wrap getter, setter and blend lambdas. They differ only in where setTarget
 * keeps the target: in a tag on the view itself, or in a map held in a tag of the view that draws
 * the subject. blendColor is the blend used for colours carried as packed ints in floats.
 */
package com.tortarix.blend.properties

import android.graphics.Color
import android.view.View
import androidx.annotation.IdRes

/**
 * A numeric property of [Subject] that Blend can animate. Several animations of one property on
 * one subject may overlap: the latest one to start owns the property, and the earlier ones stop
 * writing to it (they count as interrupted).
 */
interface AdditiveProperty<in Subject> {
  fun get(subject: Subject): Float

  fun set(subject: Subject, value: Float)

  /** The value at [fraction] (0 to 1) of the way from [from] to [to]. */
  fun blend(fraction: Float, from: Float, to: Float, subject: Subject): Float =
    from + (to - from) * fraction

  /** Remembers [target] as the value that the running animation heads for, or forgets it (null). */
  fun setTarget(subject: Subject, target: Float?) {}
}

/**
 * A property of a [View] whose pending target is kept in the view's tag [tagId].
 */
fun <Subject : View> makeAdditiveViewProperty(
  @IdRes tagId: Int,
  getter: (Subject) -> Float,
  setter: (Subject, Float) -> Unit,
  blend: (fraction: Float, from: Float, to: Float, subject: Subject) -> Float = { fraction, from, to, _ ->
    from + (to - from) * fraction
  }
): AdditiveProperty<Subject> = object : AdditiveProperty<Subject> {
  override fun get(subject: Subject) = getter(subject)
  override fun set(subject: Subject, value: Float) = setter(subject, value)
  override fun blend(fraction: Float, from: Float, to: Float, subject: Subject) = blend(fraction, from, to, subject)
  // Null clears the tag, so a finished animation leaves no target behind on the view.
  override fun setTarget(subject: Subject, target: Float?) = subject.setTag(tagId, target)
}

/**
 * A property of an object that is not a view (a chart entry, a data set): the pending targets are
 * kept, per subject, in the tag [tagId] of [view], the view that draws the subject.
 */
fun <Subject : Any> makeExternalAdditiveViewProperty(
  @IdRes tagId: Int,
  view: View,
  getter: (Subject) -> Float,
  setter: (Subject, Float) -> Unit,
  blend: (fraction: Float, from: Float, to: Float, subject: Subject) -> Float = { fraction, from, to, _ ->
    from + (to - from) * fraction
  }
): AdditiveProperty<Subject> = object : AdditiveProperty<Subject> {
  override fun get(subject: Subject) = getter(subject)
  override fun set(subject: Subject, value: Float) = setter(subject, value)
  override fun blend(fraction: Float, from: Float, to: Float, subject: Subject) = blend(fraction, from, to, subject)
  override fun setTarget(subject: Subject, target: Float?) {
    @Suppress("UNCHECKED_CAST")
    val targets = (view.getTag(tagId) as? MutableMap<Any, Float>) ?: mutableMapOf<Any, Float>().also {
      view.setTag(tagId, it)
    }
    if (target == null) targets.remove(subject) else targets[subject] = target
  }
}

/**
 * Blends two ARGB colours (given as floats holding the packed int) channel by channel.
 */
fun blendColor(fraction: Float, from: Float, to: Float): Float {
  // Going through Long makes a value above Int.MAX_VALUE wrap to the same 32 bits instead of
  // clamping, so a colour stored as a signed or an unsigned number decodes alike.
  val start = from.toLong().toInt()
  val end = to.toLong().toInt()
  fun channel(shift: Int): Int {
    val a = (start shr shift) and 0xFF
    val b = (end shr shift) and 0xFF
    // For example, a channel going from 0x00 to 0xFF at fraction 0.5 gives 127.5, truncated to
    // 127. coerceIn keeps overshooting fractions within a byte.
    return (a + (b - a) * fraction).toInt().coerceIn(0, 255)
  }
  return Color.argb(channel(24), channel(16), channel(8), channel(0)).toFloat()
}
