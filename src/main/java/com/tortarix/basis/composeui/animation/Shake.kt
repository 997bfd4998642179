/*
 * Shakes content sideways on request from a ShakeController. Each use of shake keeps its own
 * Animatable offset and restarts its effect whenever controller.shouldShake changes. A true value
 * plays one keyframed wiggle and then calls controller.reset(). The offset is applied as a layer
 * translation.
 */
package com.tortarix.basis.composeui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

private const val SHAKE_DURATION_MS = 400
private val SHAKE_DISTANCE = 8.dp

/** A [ShakeController] kept across recompositions. */
@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }

/**
 * Shakes the content sideways once each time [controller] is asked to shake, then resets it.
 */
fun Modifier.shake(controller: ShakeController): Modifier = composed {
  val offset = remember { Animatable(0f) }
  val distance = with(LocalDensity.current) { SHAKE_DISTANCE.toPx() }
  // Because the effect is keyed on shouldShake, a run that starts with false does nothing.
  LaunchedEffect(controller.shouldShake) {
    if (controller.shouldShake) {
      offset.animateTo(
        targetValue = 0f,
        animationSpec = keyframes {
          durationMillis = SHAKE_DURATION_MS
          // At 8dp and density 3 (24px), the offset goes to +24 at 50ms, -24 at 150ms, +12 at
          // 250ms, -12 at 350ms, and back to 0 at 400ms.
          distance at SHAKE_DURATION_MS / 8
          -distance at SHAKE_DURATION_MS * 3 / 8
          distance / 2 at SHAKE_DURATION_MS * 5 / 8
          -distance / 2 at SHAKE_DURATION_MS * 7 / 8
        }
      )
      controller.reset()
    }
  }
  // Translation moves only the drawing, not the layout, so neighbours stay put; reading
  // offset.value inside the layer block updates the layer without recomposing.
  graphicsLayer { translationX = offset.value }
}
