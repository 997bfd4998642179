/*
 * Draws an indeterminate loading spinner on a Canvas, with the arc angles driven by one remembered
 * infinite transition. ToolkitSpinner reads the theme's interactive colour and sends SMALL to a
 * single animated arc and every other size to a variant that adds faded trailing arcs. Both
 * variants add progress semantics, tag their node with the chosen Size under
 * ToolkitSpinnerSizeTag, and size and pad the canvas from that Size. The rotation and the growing
 * and shrinking sweep share one duration and easing, so they stay in step.
 */
package com.tortarix.basis.composeui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

import com.tortarix.basis.composeui.ToolkitSpinnerParams.Size
import com.tortarix.basis.composeui.theme.toPx

import unnamed.TortarixTheme

/**
 * Semantics key that holds the Size a spinner was drawn with, so that size can be read back from
 * the semantics tree.
 */
val ToolkitSpinnerSizeTag = SemanticsPropertyKey<Size>("ToolkitSpinnerSizeTag")

@Composable
fun ToolkitSpinner(
    modifier: Modifier = Modifier,
    size: Size = Size.MEDIUM
) {
    val interactiveColor = TortarixTheme.colors.contentInteractiveDefault
    // Only SMALL gets the plain arc; MEDIUM and any other size go through the trail variant, which
    // looks up the same theme colour itself.
    when (size) {
        Size.SMALL -> InternalSpinner(interactiveColor, modifier, size)
        else -> InternalSpinnerWithTrail(modifier, size)
    }
}

@Composable
fun InternalSpinner(
    interactiveColor: Color,
    modifier: Modifier = Modifier,
    size: Size = Size.MEDIUM
) {
    val easing = CubicBezierEasing(0.25f, 0.4f, 0.4f, 0.66f)
    val infiniteTransition = rememberInfiniteTransition("")
    val startAngle = ToolkitSpinnerDefaults.startAngle
    val endAngle = ToolkitSpinnerDefaults.endAngle
    val duration = ToolkitSpinnerDefaults.duration

    // Restart makes the angle jump back to startAngle after each pass instead of running
    // backwards, so the arc always turns the same way.
    val currentAngle by infiniteTransition.animateFloat(
        startAngle, endAngle,
        infiniteRepeatable(
            animation = tween(duration, easing = easing),
            repeatMode = RepeatMode.Restart
        ), ""
    )
    // Reverse makes the sweep grow from 0 to 180 degrees over one pass and shrink back over the
    // next; with the same duration and easing it stays in phase with the rotation.
    val sweepAngle by infiniteTransition.animateFloat(
        0f, 180f,
        infiniteRepeatable(
            animation = tween(ToolkitSpinnerDefaults.duration, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )

    val strokeWidthPx = size.strokeWidth.toPx()

    // Padding by the full stroke width keeps the stroke, which is centred on the arc's edge,
    // inside the requested size.
    Canvas(
        modifier
            .progressSemantics()
            .semantics { set(ToolkitSpinnerSizeTag, size) }
            .size(size.size)
            .padding(size.strokeWidth)
    ) {
        drawArc(
            color = interactiveColor,
            startAngle = currentAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round
            )
        )
    }
}

@Composable
fun InternalSpinnerWithTrail(
    modifier: Modifier = Modifier,
    size: Size = Size.MEDIUM
) {
    val easing = CubicBezierEasing(0.25f, 0.4f, 0.4f, 0.66f)
    val infiniteTransition = rememberInfiniteTransition("")
    val startAngle = ToolkitSpinnerDefaults.startAngle
    val endAngle = ToolkitSpinnerDefaults.endAngle
    val duration = ToolkitSpinnerDefaults.duration

    val currentAngle by infiniteTransition.animateFloat(
        startAngle, endAngle,
        infiniteRepeatable(
            animation = tween(duration, easing = easing),
            repeatMode = RepeatMode.Restart
        ), ""
    )
    val sweepAngle by infiniteTransition.animateFloat(
        0f, 180f,
        infiniteRepeatable(
            animation = tween(ToolkitSpinnerDefaults.duration, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )
    // The four trail values share the 1500 ms timing and easing and all start at zero, so the
    // trails and their gaps appear, grow and collapse together.
    val trailingRingStartAngleOffset1 by infiniteTransition.animateFloat(
        0f, ToolkitSpinnerDefaults.secondStrokeLength,
        infiniteRepeatable(
            animation = tween(1500, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )
    val trailingRingStartAngleOffset2 by infiniteTransition.animateFloat(
        0f, ToolkitSpinnerDefaults.thirdStorkeLength,
        infiniteRepeatable(
            animation = tween(1500, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )
    val trailingRingGap1 by infiniteTransition.animateFloat(
        0f, ToolkitSpinnerDefaults.secondStrokeGapLength,
        infiniteRepeatable(
            animation = tween(1500, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )

    val trailingRingGap2 by infiniteTransition.animateFloat(
        0f, ToolkitSpinnerDefaults.thirdStorkeGapLength,
        infiniteRepeatable(
            animation = tween(1500, easing = easing),
            repeatMode = RepeatMode.Reverse
        ), ""
    )
    val interactiveColor = TortarixTheme.colors.contentInteractiveDefault
    // copy sets alpha to 0.2 whatever alpha the theme colour has.
    val trailColor = interactiveColor.copy(alpha = 0.2f)

    val strokeWidthPx = size.strokeWidth.toPx()
    Canvas(
        modifier
            .progressSemantics()
            .semantics { set(ToolkitSpinnerSizeTag, size) }
            .size(size.size)
            .padding(size.strokeWidth)
    ) {
        // For SMALL the trail is a full faded ring in place of the two moving arcs.
        if (size == Size.SMALL) {
            drawCircle(
                color = trailColor,
                style = Stroke(
                    width = strokeWidthPx
                )
            )
        } else {
            // Two faded trailing arcs behind the main arc, each separated by an animated gap
            drawArc(
                color = trailColor,
                startAngle = currentAngle - trailingRingStartAngleOffset1 - trailingRingGap1,
                sweepAngle = trailingRingStartAngleOffset1,
                useCenter = false,
                style = Stroke(
                    width = strokeWidthPx,
                    cap = StrokeCap.Round
                )
            )
            // Each trail ends where its gap begins: with currentAngle 90, offset1 30 and gap1 10
            // the first trail covers 50 to 80; with offset2 20 and gap2 5 this one starts at 90 -
            // 30 - 20 - 10 - 5 = 25 and ends at 45, five degrees short of the first.
            drawArc(
                color = trailColor,
                startAngle = currentAngle - trailingRingStartAngleOffset1 - trailingRingStartAngleOffset2 - trailingRingGap1 - trailingRingGap2,
                sweepAngle = trailingRingStartAngleOffset2,
                useCenter = false,
                style = Stroke(
                    width = strokeWidthPx,
                    cap = StrokeCap.Round
                )
            )
        }
        // Drawn last so it paints over the trail wherever they overlap; SMALL uses a fixed
        // 120-degree sweep instead of the animated one.
        drawArc(
            color = interactiveColor,
            startAngle = currentAngle,
            sweepAngle = if (size == Size.SMALL) 120f else sweepAngle,
            useCenter = false,
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round
            )
        )
    }
}
