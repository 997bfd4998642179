/*
 * Spans that replace the paint's typeface for a range of text.
 */
package com.tortarix.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in [typeface] (a font that is not one of the platform's styles).
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

  /**
   * The typeface is applied both for drawing and for measuring, so widths and line metrics match
   * the glyphs that are drawn.
   */
  override fun updateDrawState(paint: TextPaint) = apply(paint)

  override fun updateMeasureState(paint: TextPaint) = apply(paint)

  private fun apply(paint: Paint) {
    paint.typeface = typeface
  }
}
