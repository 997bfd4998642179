/*
 * Applies a TextStyle's font, text size and letter spacing, read from resources through the stored
 * context, to the paint.
 */
package com.tortarix.text

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.core.content.res.ResourcesCompat

internal class CustomTextAppearanceSpan(val context: Context, val style: TextStyle) : MetricAffectingSpan() {

  /**
   * Running the same update for measuring and drawing keeps layout widths matching the drawn
   * glyphs.
   */
  override fun updateMeasureState(textPaint: TextPaint) {
    update(textPaint)
  }

  override fun updateDrawState(textPaint: TextPaint) {
    update(textPaint)
  }

  fun update(textPaint: TextPaint) {
    textPaint.typeface = context.resources.getFont(style.fontRes)
    textPaint.textSize = context.resources.getDimension(style.textSizeRes)
    textPaint.letterSpacing = ResourcesCompat.getFloat(context.resources, style.letterSpacingSizeRes)
  }
}
