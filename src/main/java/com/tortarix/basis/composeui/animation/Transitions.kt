/*
 * Enter and exit transitions with preset tween timings for animated visibility.
 */
package com.tortarix.basis.composeui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.TweenSpec

/**
 * Expansion and fade-in run at the same time over durationMillis, so the content grows and becomes
 * opaque together.
 */
fun expandVerticallyAndFadeOutEnter(durationMillis: Int = 300): EnterTransition =
  expandVertically(animationSpec = TweenSpec(durationMillis = durationMillis)) +
    fadeIn(animationSpec = TweenSpec(durationMillis = durationMillis))

/**
 * Fixed 100 ms fade with no parameters.
 */
fun quickFadeOutExit(): ExitTransition = fadeOut(animationSpec = TweenSpec(durationMillis = 100))
