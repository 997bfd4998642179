/*
 * Draws the span's drawable centred on the middle of the line's glyphs instead of on the baseline;
 * sizing is left to ImageSpan.
 */
package com.tortarix.basis.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws its drawable centred on the text line, instead of on the baseline as ImageSpan does.
 */
internal class ToolkitCenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    val image = drawable
    // Example: ascent -20, descent 6 and a 16px-high image give a glyph middle of y-7 and an image
    // top of y-15.
    val fontMetrics = paint.fontMetricsInt
    // Middle of the glyphs, measured from the baseline y.
    val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - image.bounds.height() / 2
    canvas.save()
    canvas.translate(x, transY.toFloat())
    image.draw(canvas)
    canvas.restore()
  }
}
