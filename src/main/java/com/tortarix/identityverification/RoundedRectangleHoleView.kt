/*
 * Same hole-and-outline view as the oval one, but with a rounded rectangle inset by OUTER_PADDING.
 * The fill and the stroke take separate corner radii, INNER_CORNER_RADIUS and CORNER_RADIUS, which
 * are both 10 today.
 */
package com.tortarix.identityverification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.tortarix.core.R

class RoundedRectangleHoleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

  // Clears the pixels inside the shape, leaving a see-through hole.
  val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.TRANSPARENT
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }

  val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    color = Color.WHITE
    strokeWidth = STROKE_WIDTH
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Clears the rounded-rect area first, so the white outline drawn afterwards stays visible.
    canvas.drawRoundRect(
        OUTER_PADDING,
        OUTER_PADDING,
        width - OUTER_PADDING,
        height - OUTER_PADDING,
        INNER_CORNER_RADIUS,
        INNER_CORNER_RADIUS,
        fillPaint
    )
    // On a 300x200 view the outline runs from (10,10) to (290,190) with 10-unit corners.
    canvas.drawRoundRect(
        OUTER_PADDING,
        OUTER_PADDING,
        width - OUTER_PADDING,
        height - OUTER_PADDING,
        CORNER_RADIUS,
        CORNER_RADIUS,
        strokePaint
    )
  }
}
