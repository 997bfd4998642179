/*
 * Each helper builds and starts its own DURATION_MS animator and keeps no reference, so a running
 * animation can't be cancelled here, and two calls on one view run together. Fades animate alpha,
 * expand and collapse animate layout height, and changeWidth animates layout width. End listeners
 * then set the final visibility or size.
 */
package com.tortarix.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tortarix.blend.properties.ViewProperties

/**
 * One-line view animations for callers that don't build a Blend.
 */
object Animations {
  private const val DURATION_MS = 300L

  /** [durationMs] scaled by the device's animator duration scale (0 when animations are off). */
  @JvmStatic
  fun getTransformedDuration(durationMs: Long, context: Context): Long {
    // Falls back to 1 when the setting is absent. 300 ms at scale 0.5 gives 150 and scale 0 gives
    // 0; the product is truncated, so 333 ms at 0.5 gives 166.
    val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    return (durationMs * scale).toLong()
  }

  @JvmStatic
  fun fadeIn(view: View) {
    // Made visible first so the fade is seen. Starting from the current alpha lets a half-faded
    // view continue from there instead of jumping.
    view.visibility = View.VISIBLE
    ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f).setDuration(DURATION_MS).start()
  }

  @JvmStatic
  fun fadeOutToGone(view: View) = fadeOut(view, View.GONE)

  @JvmStatic
  fun fadeOutToInvisible(view: View) = fadeOut(view, View.INVISIBLE)

  /** Fades [from] out (to GONE) while [to] fades in. */
  @JvmStatic
  fun crossfade(from: View, to: View) {
    fadeOutToGone(from)
    fadeIn(to)
  }

  /** Fades [from] out (to INVISIBLE, so it keeps its space) while [to] fades in. */
  @JvmStatic
  fun crossfadeToInvisible(from: View, to: View) {
    fadeOutToInvisible(from)
    fadeIn(to)
  }

  @JvmStatic
  fun rotate(view: View, fromDegrees: Float, toDegrees: Float) {
    ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees).setDuration(DURATION_MS).start()
  }

  /** Shows [view] and grows it from 0 to the height its content wants. */
  @JvmStatic
  fun expand(view: View) {
    view.visibility = View.VISIBLE
    val target = ViewProperties.measureWrapContentHeight(view)
    animateHeight(view, 0, target) {
      // Back to WRAP_CONTENT at the end, so later content changes resize the view instead of
      // leaving it at the measured pixel height.
      view.layoutParams = view.layoutParams.also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
  }

  /** Shrinks [view] to 0 height, then hides it. */
  @JvmStatic
  fun collapse(view: View) {
    // Starts from the current laid-out height; a view that was never laid out has height 0 and
    // simply becomes GONE.
    animateHeight(view, view.height, 0) {
      view.visibility = View.GONE
      view.layoutParams = view.layoutParams.also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
  }

  @JvmStatic
  fun changeWidth(view: View, fromWidth: Int, toWidth: Int) {
    // There is no end listener, so the width stays at toWidth pixels.
    ValueAnimator.ofInt(fromWidth, toWidth).apply {
      duration = DURATION_MS
      addUpdateListener { animator ->
        view.layoutParams = view.layoutParams.also { it.width = animator.animatedValue as Int }
      }
    }.start()
  }

  /** Keeps [scrollView] scrolled to its bottom while its content grows. */
  @JvmStatic
  fun anchorScrollViewToBottom(scrollView: FrameLayout) {
    val child = scrollView.getChildAt(0) ?: return
    // The listener is never removed, so every later layout of the child scrolls back to the
    // bottom.
    child.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
      ) {
        scrollView.scrollTo(0, child.height)
      }
    })
    // The 0-to-1 animator does nothing per frame; it acts as a DURATION_MS timer whose end scrolls
    // to the bottom once more.
    ValueAnimator.ofInt(0, 1).setDuration(DURATION_MS).apply {
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = scrollView.scrollTo(0, child.height)
      })
    }.start()
  }

  private fun fadeOut(view: View, endVisibility: Int) {
    ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).setDuration(DURATION_MS).apply {
      addListener(object : AnimatorListenerAdapter() {
        // Android also calls onAnimationEnd after a cancel, so the view still ends at
        // endVisibility. Alpha returns to 1, so showing the view again by visibility alone makes
        // it opaque.
        override fun onAnimationEnd(animation: Animator) {
          view.visibility = endVisibility
          view.alpha = 1f
        }
      })
    }.start()
  }

  private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
      duration = DURATION_MS
      addUpdateListener { animator ->
        view.layoutParams = view.layoutParams.also { it.height = animator.animatedValue as Int }
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
      })
    }.start()
  }
}
