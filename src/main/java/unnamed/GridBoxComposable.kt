/*
 * Wraps composable content in a Box and, when showLines is true, overlays a grid drawn at 40%
 * opacity on a Canvas the size of that Box. The grid spacing is a Dp interval converted to pixels
 * inside the draw scope.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GridBox(
    modifier: Modifier = Modifier,
    interval: Dp = 2.dp,
    showLines: Boolean = true,
    lightColor: Color = TortarixTheme.colors.chartNeutralTertiary,
    darkColor: Color = TortarixTheme.colors.chartNeutralPrimary,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Content is composed before the Canvas, so the grid draws on top of it.
        content()
        if (showLines) {
            Canvas(modifier = Modifier
                .matchParentSize()
                .alpha(0.4f)) {
                drawGridLines(lightColor, darkColor, interval)
            }
        }
    }
}

// Every fifth line is drawn with darkColor, the others with lightColor
private fun DrawScope.drawGridLines(
    lightColor: Color,
    darkColor: Color,
    interval: Dp
) {
    val step = interval.toPx()

    // Vertical Lines
    var x = 0f
    var vIndex = 0
    while (x <= size.width) {
        // x advances before drawing, so the first vertical line sits at step, not 0, and the last
        // may overshoot. With width 10px and step 4px, lines fall at 4, 8 and 12.
        vIndex++
        x += step
        drawLine(
            color = if (vIndex % 5 == 0) darkColor else lightColor,
            start = Offset(x, 0f),
            end = Offset(x, size.height)
        )
    }

    // Horizontal Lines
    var y = 0f
    var hIndex = 0
    while (y <= size.height) {
        hIndex++
        drawLine(
            color = if (hIndex % 5 == 0) darkColor else lightColor,
            start = Offset(0f, y),
            end = Offset(size.width, y)
        )
        // y advances after drawing, so horizontal lines start at the top edge, unlike the vertical
        // ones.
        y += step
    }
}
