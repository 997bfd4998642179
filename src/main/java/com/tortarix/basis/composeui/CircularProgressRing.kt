/*
 * Draws a circular progress indicator as two arcs on a Canvas: a full track circle, then a
 * progress arc whose sweep scales with progress, both running clockwise from the top.
 * AvatarWithCircularProgress stacks that ring under caller content in a square box and insets the
 * content so it sits inside the ring. It also stores the progress value in semantics for tests.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.tortarix.basis.composeui.theme.toPx
import unnamed.TortarixTheme

private const val PROGRESS_START_ANGLE = 270f
/**
 * This is a full circle, and the progress arc sweeps this times progress, so 0.25 gives 90
 * degrees, a quarter ring clockwise from the top; the value is not clamped.
 */
private const val PROGRESS_SWEEP_ANGLE = 360f

@Composable 
fun CircularProgressBar(progress: Float, strokeWidth: Dp, modifier: Modifier = Modifier) {
  val trackColor = TortarixTheme.colors.surfaceTrack
  val progressColor = TortarixTheme.colors.contentInteractiveDefault
  val strokeWidthPx = strokeWidth.toPx()
  // A stroke is centred on its path, so moving the arc's top-left corner by half the stroke width
  // keeps the stroke's outer edge inside the top and left of the canvas.
  val pathOffset = Offset(strokeWidthPx / 2, strokeWidthPx / 2)

  Canvas(
    modifier = modifier.fillMaxSize()
  ) {
    // The start angle of 270 degrees puts the beginning of the arcs at the top
    rotate(degrees = 0f) {
      // Draw the background circular track
      drawArc(
        color = trackColor,
        startAngle = PROGRESS_START_ANGLE,
        sweepAngle = PROGRESS_SWEEP_ANGLE,
        useCenter = false,
        topLeft = pathOffset,
        style = Stroke(width = strokeWidthPx, cap = StrokeCap.Square),
      )

      // Draw the progress around the circular track
      drawArc(
        color = progressColor,
        startAngle = PROGRESS_START_ANGLE,
        sweepAngle = PROGRESS_SWEEP_ANGLE * progress,
        useCenter = false,
        topLeft = pathOffset,
        style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round),
      )
    }
  }
}

@Composable 
fun AvatarWithCircularProgress(progress: Float, size: ToolkitAvatarParams.Size, content: @Composable () -> Unit) {
  Box(
    // Use a tag in the semantics block for test purposes to verify the current progress
    modifier = Modifier.size(size.size)
      .semantics(mergeDescendants = false) {
        set(AvatarProgressTag, progress)
      },
    contentAlignment = Alignment.Center,
  ) {
    // Box draws children in order, so the ring is drawn first and the content is layered over it.
    CircularProgressBar(
      progress = progress,
      strokeWidth = size.progressRingSize,
      modifier = Modifier.size(size.size),
    )
    // For example, with a 40dp size and a 4dp ring, this box is 36dp, shifted 1dp right and down,
    // and the 4dp padding leaves 28dp for the content.
    Box(
        modifier = Modifier
          .size(size.size - size.progressRingSize)
          .offset(size.progressRingSize / 4, size.progressRingSize / 4)
          .padding(size.progressRingSize),
        contentAlignment = Alignment.Center,
    ) {
      content()
    }
  }
}
