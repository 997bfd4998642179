/*
 * Strips characters the field does not accept and converts the rest to a BigDecimal. It also
 * reports whether the filtered text ends with a dot, so formatting can keep that dot. The dot
 * survives filtering only when maxDecimals is positive.
 */
package com.tortarix.views

import java.math.BigDecimal

internal class NumberEditTextParser(private val maxDecimals: Int) {
  fun parse(inputString: String): NumberParseResult {
    val filteredInputString = sanitizeInput(inputString)
    // Text that is empty or still not a number, such as "1.2.3", yields zero.
    return NumberParseResult(
        value = filteredInputString.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        hasTrailingDecimal = filteredInputString.hasTrailingDecimal)
  }

  /**
   * Checked on the filtered text, so it is always false when maxDecimals is zero.
   */
  private val String.hasTrailingDecimal: Boolean
    get() = isNotEmpty() && last() == '.'

  private fun sanitizeInput(inputString: String) =
      when {
        // With maxDecimals 0, "12.5" becomes "125" rather than being rounded.
        maxDecimals > 0 -> inputString.replace(NO_DECIMAL_REGEX.toRegex(), "")
        else -> inputString.replace(NO_NUMBER_REGEX.toRegex(), "")
      }

  data class NumberParseResult(val value: BigDecimal, val hasTrailingDecimal: Boolean)

  companion object Constants {
    private const val NO_NUMBER_REGEX_PART = "^\\d-"
    const val NO_DECIMAL_REGEX = "[${NO_NUMBER_REGEX_PART}.]"
    const val NO_NUMBER_REGEX = "[$NO_NUMBER_REGEX_PART]"
  }
}
