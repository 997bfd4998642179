/*
 * Turns raw field text into a PartiallyParsedNumber. Every character except digits and dots is
 * stripped, the rest is parsed as a BigDecimal and floored to maxDecimals places, and the sign
 * comes only from a leading minus.
 */
@file:JvmName("PartiallyParsedNumberKt")

package com.tortarix.basis.ui.input.stores

import java.math.BigDecimal
import java.math.RoundingMode

internal fun BigDecimal?.toPartiallyParsedNumber(isNegative: Boolean): PartiallyParsedNumber =
    PartiallyParsedNumber(
        absoluteValue = this?.abs(), hasTrailingDecimal = false, isNegative = isNegative
    )

internal fun String.partiallyParse(
    maxDecimals: Int, allowNegativeNumbers: Boolean
): PartiallyParsedNumber {
  return try {
    // The regex below strips '-', so the sign is read from the raw first character, and it is
    // ignored unless negatives are allowed.
    val isNegative = allowNegativeNumbers && firstOrNull() == '-'
    // Only this branch records a trailing dot. For example, "-7." with two decimals gives absolute
    // value 7, hasTrailingDecimal true and number -7.
    if (maxDecimals > 0) {
      this.replace("[^\\d.]".toRegex(), "")
          .takeIf { it.isNotEmpty() }
          .let { digits ->
            PartiallyParsedNumber(
                absoluteValue = digits?.let { BigDecimal(it).applyMaxDecimals(maxDecimals).abs() },
                hasTrailingDecimal = digits?.hasTrailingDecimal() ?: false,
                isNegative = isNegative
            )
          }
    } else {
      this
          .replace("[^\\d.]".toRegex(), "")
          .takeIf { it.isNotEmpty() }
          ?.let { BigDecimal(it).applyMaxDecimals(maxDecimals) }
          .toPartiallyParsedNumber(isNegative)
    }
  } catch (e: NumberFormatException) {
    PartiallyParsedNumber(
        absoluteValue = BigDecimal.ZERO, hasTrailingDecimal = false, isNegative = false
    )
  }
}

/**
 * Flooring the non-negative digits truncates them: "12.345" with 2 gives 12.34, and "3.9" with 0
 * gives 3.
 */
private fun BigDecimal.applyMaxDecimals(maxDecimals: Int): BigDecimal =
    setScale(kotlin.math.min(scale(), maxDecimals), RoundingMode.FLOOR)

/**
 * True only when the string's single dot is its last character.
 */
private fun String.hasTrailingDecimal(): Boolean =
    isNotEmpty() && last() == '.' && indexOf(char = '.').let { it == lastIndex }
