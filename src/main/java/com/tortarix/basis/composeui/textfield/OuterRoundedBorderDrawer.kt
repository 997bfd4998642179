/*
 * Draws a rounded border behind the field whose stroke lies entirely outside the element's bounds.
 * Width and colour are read from State on every draw, so animations redraw it. When the field is
 * disabled, the enlarged rectangle is filled instead.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

private class OuterRoundedBorderDrawer(
  private val animateWidth: State<Dp>,
  private val enabled: Boolean,
  private val colorState: State<Color>,
) : (DrawScope) -> Unit {
  override fun invoke(drawBehind: DrawScope) {
    val strokeWidthPx = drawBehind.run { animateWidth.value.toPx() }
    val style = if (!enabled) Fill
    else Stroke(width = strokeWidthPx)
    val radius = drawBehind.run { ToolkitTextFieldDefaults.CornerRadius.toPx() }
    val color = colorState.value
    drawBehind.drawRoundRect(
      color = color,
      topLeft = Offset(-strokeWidthPx / 2, -strokeWidthPx / 2),
      size = drawBehind.size.let {
        it.copy(
          width = it.width + strokeWidthPx,
          height = it.height + strokeWidthPx
        )
      },
      cornerRadius = CornerRadius(radius),
      style = style
    )
  }
}
