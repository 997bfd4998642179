/*
 * Extension functions that turn calls on an AnimationBuilder into animations registered on its
 * animator, one per subject, each naming an AdditiveProperty, a target and optional start and
 * finish callbacks. Most of them go through the private view helper, so the target is a function
 * of each view rather than one fixed number. The size functions measure through ViewProperties.
 * Once finished, they set the layout params back to WRAP_CONTENT so the view keeps following its
 * content after the animation.
 */
package com.tortarix.blend.dsl

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tortarix.blend.properties.AdditiveProperty
import com.tortarix.blend.properties.ViewProperties

/**
 * The target is converted to Float once and shared by every subject, and the property must accept
 * the builder's subject type.
 */
fun <Subject> AnimationBuilder<out Subject>.customProperty(target: Number, property: AdditiveProperty<Subject>) {
  subjects.forEach { animator.addAnimation(it, property, target.toFloat()) }
}

/**
 * Passing the target as a function of the view lets one call give each view its own target, such
 * as its measured size or a colour resolved from its own context.
 */
private fun <Subject : View> AnimationBuilder<out Subject>.view(
  property: AdditiveProperty<View>,
  target: (View) -> Float,
  onStarted: (View) -> Unit = {},
  onFinished: (View) -> Unit = {}
) {
  subjects.forEach { animator.addAnimation<View>(it, property, target, onStarted, onFinished) }
}

fun AnimationBuilder<out View>.alpha(value: Number) = view(ViewProperties.ALPHA, { value.toFloat() })

/** Makes the views visible and fades them to full opacity. */
fun AnimationBuilder<out View>.fadeIn() =
  view(ViewProperties.ALPHA, { 1f }, onStarted = { it.visibility = View.VISIBLE })

/**
 * Unlike fadeIn, this leaves visibility untouched, so faded views stay VISIBLE at alpha 0.
 */
fun AnimationBuilder<out View>.fadeOut() = view(ViewProperties.ALPHA, { 0f })

fun AnimationBuilder<out View>.translationX(toValue: Number) = view(ViewProperties.TRANSLATION_X, { toValue.toFloat() })

fun AnimationBuilder<out View>.translationY(toValue: Number) = view(ViewProperties.TRANSLATION_Y, { toValue.toFloat() })

/**
 * These are two separate animations with the same target, so both axes reach the same scale.
 */
fun AnimationBuilder<out View>.scale(value: Number) {
  view(ViewProperties.SCALE_X, { value.toFloat() })
  view(ViewProperties.SCALE_Y, { value.toFloat() })
}

fun AnimationBuilder<out View>.rotation(value: Number) = view(ViewProperties.ROTATION, { value.toFloat() })

fun AnimationBuilder<out View>.elevation(value: Number) = view(ViewProperties.ELEVATION, { value.toFloat() })

/** Animates the views' width to [value] px; [WRAP_CONTENT] means the width their content wants. */
fun AnimationBuilder<out View>.width(value: Number) =
  if (value.toInt() == WRAP_CONTENT) wrapContentWidth() else view(ViewProperties.WIDTH, { value.toFloat() })

/** Grows or shrinks the views to the width their content wants, then leaves them wrapping it. */
fun AnimationBuilder<out View>.wrapContentWidth() =
  view(
    ViewProperties.WIDTH,
    target = { ViewProperties.measureWrapContentWidth(it).toFloat() },
    onFinished = { view -> view.layoutParams = view.layoutParams.also { it.width = WRAP_CONTENT } }
  )

fun AnimationBuilder<out View>.backgroundColor(@ColorRes colorRes: Int) =
  view(ViewProperties.BACKGROUND_COLOR, { ContextCompat.getColor(it.context, colorRes).toFloat() })

fun AnimationBuilder<out TextView>.textColor(@ColorRes colorRes: Int) {
  subjects.forEach { textView ->
    animator.addAnimation<TextView>(
      textView,
      ViewProperties.TEXT_COLOR,
      { ContextCompat.getColor(it.context, colorRes).toFloat() }
    )
  }
}

fun AnimationBuilder<out ProgressBar>.progress(value: Int) {
  subjects.forEach { animator.addAnimation<ProgressBar>(it, ViewProperties.PROGRESS, value.toFloat()) }
}

/** Shrinks the views' height to 0. */
fun AnimationBuilder<out View>.collapse() = view(ViewProperties.HEIGHT, { 0f })

/** Grows the views to the height their content wants, then leaves them wrapping their content. */
fun AnimationBuilder<out View>.expand() = expandAfter {}

/**
 * Runs [action] (which may change the views' content) when the stage starts, then grows or shrinks
 * the views to the height that the new content wants.
 */
fun AnimationBuilder<out View>.expandAfter(action: () -> Unit) {
  // This flag is captured by the one onStarted lambda that every subject shares, so action runs at
  // most once per call of expandAfter. For example, three views give one action call, not three.
  var actionDone = false
  view(
    ViewProperties.HEIGHT,
    target = { ViewProperties.measureWrapContentHeight(it).toFloat() },
    onStarted = {
      if (!actionDone) {
        actionDone = true
        action()
      }
    },
    onFinished = { view ->
      view.layoutParams = view.layoutParams.also { it.height = WRAP_CONTENT }
    }
  )
}
