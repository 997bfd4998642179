/*
 * Wraps Compose's animate-as-state calls so that callers pass only a target value and timing
 * instead of building an animation spec. Each returned State follows the latest target over a
 * tween. The text-style helper animates font size, letter spacing, line height and color one by
 * one, then rebuilds a TextStyle from those states, while font weight and family switch at once.
 */
package com.tortarix.basis.composeui.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Color version of the Dp helper below: a tween of durationMillis with no delay and the default
 * easing.
 */
@Composable
fun animateColorAsStateTween(targetValue: Color, durationMillis: Int = 300): State<Color> =
  animateColorAsState(targetValue, TweenSpec(durationMillis = durationMillis), label = "")

/** Helper to animate Dp values with an independent duration in milliseconds. */
@Composable
fun animateDpAsStateTween(targetValue: Dp, durationMillis: Int = 300): State<Dp> =
  animateDpAsState(targetValue, TweenSpec(durationMillis = durationMillis), label = "")

/**
 * The returned style carries only color, font size, weight, family, letter spacing and line
 * height, so other fields set on targetValue do not reach the caller.
 */
@Composable
fun animateTextStyleAsState(
  targetValue: TextStyle,
  durationMillis: Int = 200,
  delayMillis: Int = 0,
  easing: Easing = LinearEasing,
): State<TextStyle> {
  // Only the number inside the TextUnit is animated, and the unit is dropped here; the number is
  // turned back into sp when the style is built.
  val fontSize = animateFloatAsState(
    targetValue.fontSize.value,
    tween(durationMillis, delayMillis, easing),
    label = "",
  )
  // All four animations share one tween, so with equal duration, delay and easing they start and
  // finish together.
  val letterSpacing = animateFloatAsState(
    targetValue.letterSpacing.value,
    tween(durationMillis, delayMillis, easing),
    label = "",
  )
  val lineHeight = animateFloatAsState(
    targetValue.lineHeight.value,
    tween(durationMillis, delayMillis, easing),
    label = "",
  )

  val color = animateColorAsState(
    targetValue.color,
    tween(durationMillis, delayMillis, easing),
    label = "",
  )

  // The four State objects plus the target's font weight and family are the keys, and the derived
  // style is recomputed when one of the animated values changes.
  return remember(fontSize, letterSpacing, lineHeight, color, targetValue.fontWeight, targetValue.fontFamily) {
    // derivedStateOf gives readers a new TextStyle only when one of the animated values it reads
    // has changed, not on every recomposition.
    derivedStateOf {
      TextStyle(
        color = color.value,
        fontSize = fontSize.value.sp,
        fontWeight = targetValue.fontWeight,
        fontFamily = targetValue.fontFamily,
        letterSpacing = letterSpacing.value.sp,
        lineHeight = lineHeight.value.sp,
      )
    }
  }
}
