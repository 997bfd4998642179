/*
 * Custom view that punches an oval hole into its own pixels and outlines it in white. The oval is
 * inset by OUTER_PADDING on every side, so a 200x100 view gets an oval from (10,10) to (190,90).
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

class OvalHoleView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

  // Clears the pixels inside the shape, leaving a see-through hole.
  val fillPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      color = Color.TRANSPARENT
      xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

  val strokePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.STROKE
      color = Color.WHITE
      strokeWidth = STROKE_WIDTH
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Clearing comes first so that the stroke drawn next is not erased.
    canvas.drawOval(OUTER_PADDING, OUTER_PADDING, width - OUTER_PADDING, height - OUTER_PADDING, fillPaint)
    // The stroke is centred on the oval edge, so half of its 10-unit width falls on each side, and
    // the 10-unit padding keeps it inside the view.
    canvas.drawOval(OUTER_PADDING, OUTER_PADDING, width - OUTER_PADDING, height - OUTER_PADDING, strokePaint)
  }
}
