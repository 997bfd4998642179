/*
 * Converts between a string of digits and its displayed form, adding a dash after the eighth digit
 * and capping the digits at twelve.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.preconditions.Preconditions
import com.tortarix.text.stripNonNumbers

object LargeTraderIdFormatter : Formatter<String> {
  override fun format(input: String): CharSequence {
    val rawText = input.stripNonNumbers()
    Preconditions.checkArgument(
      rawText.length <= 12,
      "Large Trader Id must be exactly 12 numbers long (not including dashes)"
    )

    return buildString {
      rawText.forEachIndexed { i, char ->
        if (i == 8) append("-")
        append(char)
      }
    }
  }

  override fun interpret(text: CharSequence): String {
    val rawInput = text.toString().stripNonNumbers()

    // Extra digits are dropped rather than rejected, so pasting 14 digits keeps the first 12.
    return rawInput.take(12)
  }
}
