/*
 * Helpers that let rules compare a TextView's text size, in pixels, with a dimension resource,
 * allowing for a small float difference.
 */
@file:JvmName("HighlightRuleKt")

package com.tortarix.ui.toolkit.highlight

import android.widget.TextView
import androidx.annotation.DimenRes
import kotlin.math.abs

/**
 * Sizes that differ by less than 0.6 px count as equal, so 14.0 matches 14.5 but not 14.7.
 */
private const val FLOAT_TOLERANCE = 0.6f

internal fun TextView.hasTextSize(@DimenRes dimenRes: Int) = textSize.isCloseEnoughTo(
  context.resources.getDimension(dimenRes)
)

/**
 * A null receiver never matches.
 */
private fun Float?.isCloseEnoughTo(other: Float) = this != null && abs(this - other) < FLOAT_TOLERANCE
