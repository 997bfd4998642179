/*
 * Queues property animations for every view in currentViews on one shared BlendableAnimator. Each
 * public method goes through the private animate, which adds one animation per view through
 * currentAnimator.addAnimation, along with a per-view target and optional start and finish
 * callbacks. Each method returns the builder, so calls can be chained, and compound moves stack
 * several animations: scale adds two and margin adds four. crossfadeWith continues the chain on
 * the builder returned by target for the other views. pulse hands the views to a single Blend
 * shared by all builders once the animation starts.
 */
package com.tortarix.animation.blend.builder

import android.view.View
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.blend.animator.BlendableAnimator
import com.tortarix.blend.builder.AnimatorSetWrapper
import com.tortarix.blend.properties.AdditiveProperty
import com.tortarix.blend.properties.ViewProperties

/**
 * Animates the properties of [currentViews].
 */
@Mockable
open class ViewBlendBuilder(
  val currentViews: List<View>,
  animatorSet: AnimatorSetWrapper,
  currentAnimator: BlendableAnimator
) : BlendBuilder<ViewBlendBuilder> {

  override var currentAnimator: BlendableAnimator = currentAnimator

  override val animatorSet: AnimatorSetWrapper = animatorSet

  /**
   * The target is a function of the view rather than a fixed number, so each view can get its own
   * end value; expandAfter uses this to measure every view separately.
   */
  private fun animate(
    property: AdditiveProperty<View>,
    target: (View) -> Float,
    onStarted: (View) -> Unit = {},
    onFinished: (View) -> Unit = {}
  ) = applyToEach(currentViews) { currentAnimator.addAnimation(it, property, target, onStarted, onFinished) }

  fun alpha(value: Float) = animate(ViewProperties.ALPHA, { value })

  /**
   * Setting VISIBLE when the animation starts lets a view that was hidden show while its alpha
   * rises; fadeOut sets no callback, so it leaves visibility as it was.
   */
  fun fadeIn() = animate(ViewProperties.ALPHA, { 1f }, onStarted = { it.visibility = View.VISIBLE })

  fun fadeOut() = animate(ViewProperties.ALPHA, { 0f })

  fun scale(value: Float) = animate(ViewProperties.SCALE_X, { value }).animate(ViewProperties.SCALE_Y, { value })

  fun rotation(value: Float) = animate(ViewProperties.ROTATION, { value })

  fun translationX(value: Float) = animate(ViewProperties.TRANSLATION_X, { value })

  fun translationX(value: Int) = translationX(value.toFloat())

  fun translationY(value: Float) = animate(ViewProperties.TRANSLATION_Y, { value })

  fun elevation(value: Float) = animate(ViewProperties.ELEVATION, { value })

  /**
   * Size, scroll and margin methods take Int values and convert them to Float, because every
   * animated property here takes a Float target.
   */
  fun width(value: Int) = animate(ViewProperties.WIDTH, { value.toFloat() })

  fun height(value: Int) = animate(ViewProperties.HEIGHT, { value.toFloat() })

  fun scrollY(value: Int) = animate(ViewProperties.SCROLL_Y, { value.toFloat() })

  fun marginTop(value: Int) = animate(ViewProperties.MARGIN_TOP, { value.toFloat() })

  fun marginBottom(value: Int) = animate(ViewProperties.MARGIN_BOTTOM, { value.toFloat() })

  /** Animates all four margins to [value]. */
  fun margin(value: Int) =
    marginTop(value)
      .marginBottom(value)
      .animate(ViewProperties.MARGIN_START, { value.toFloat() })
      .animate(ViewProperties.MARGIN_END, { value.toFloat() })

  /**
   * collapse sets no start or finish callback, so visibility and layout params are left exactly as
   * the HEIGHT animation leaves them.
   */
  fun collapse() = animate(ViewProperties.HEIGHT, { 0f })

  /** Grows the views to the height their content wants, then leaves them wrapping their content. */
  fun expand() = expandAfter {}

  /**
   * Runs [action] (which may change the views' content) when the animation starts, then grows or
   * shrinks the views to the height the new content wants.
   */
  fun expandAfter(action: () -> Unit): ViewBlendBuilder {
    // One flag is shared by the onStarted callback of every view, so with three views the action
    // runs once, when the first view starts, rather than three times.
    var actionDone = false
    // When each view finishes, its height is set back to WRAP_CONTENT and the layout params are
    // assigned again, which makes the view apply the change and keep following later content
    // changes.
    return animate(
      ViewProperties.HEIGHT,
      { ViewProperties.measureWrapContentHeight(it).toFloat() },
      onStarted = {
        it.visibility = View.VISIBLE
        if (!actionDone) {
          actionDone = true
          action()
        }
      },
      onFinished = { view -> view.layoutParams = view.layoutParams.also { it.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT } }
    )
  }

  /** Fades these views out while [others] fade in. */
  fun crossfadeWith(vararg others: View): ViewBlendBuilder {
    // The result of fadeOut is discarded and the builder from target(*others) is returned instead,
    // so any calls chained after crossfadeWith act on that builder, not on these views.
    fadeOut()
    return target(*others).fadeIn()
  }

  /** Fades the views in and out until [Blend.stopPulsing] is called for them. */
  fun pulse() = doOnStart { PULSER.pulse(*currentViews.toTypedArray()) }

  /**
   * PULSER is a single Blend shared by every ViewBlendBuilder, so pulses started from different
   * builders all run on the same instance.
   */
  private companion object {
    val PULSER = Blend()
  }
}
