/*
 * Turns raw field text into the display string. The parser yields a number and a trailing-dot
 * flag, and applyBounds takes the absolute value, caps it at maxAmount and floors extra decimals.
 * The serializer then formats the result. setAmount uses applyBounds on its own.
 */
package com.tortarix.views

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Normalizes text entered in a [NumberEditText].
 *
 */
internal class NumberEditTextNormalizer(private val maxDecimals: Int, private val maxAmount: BigDecimal) {
  fun normalizeInput(inputString: String, serializer: EditableNumberSerializer): String {
    val parseResult = NumberEditTextParser(maxDecimals).parse(inputString)
    return applyBounds(parseResult.value)
        .let { serializer.format(it, parseResult.hasTrailingDecimal) }
  }

  fun applyBounds(amount: BigDecimal) = amount.applyValueBounds().applyPrecisionBounds()

  /**
   * E.g. -1500 with a maxAmount of 1000 becomes 1000.
   */
  private fun BigDecimal.applyValueBounds(): BigDecimal = abs().min(maxAmount)

  // Drops extra decimal places, rounding towards negative infinity.
  private fun BigDecimal.applyPrecisionBounds(): BigDecimal = setScale(kotlin.math.min(scale(), maxDecimals), RoundingMode.FLOOR)
}
