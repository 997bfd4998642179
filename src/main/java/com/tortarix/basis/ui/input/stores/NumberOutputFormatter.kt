/*
 * Parses field text back into a partially parsed number under a decimal limit and a
 * negative-number setting.
 */
package com.tortarix.basis.ui.input.stores

internal class NumberOutputFormatter(
  private val maxDecimals: Int,
  private val allowNegativeNumbers: Boolean
) : OutputFormatter<PartiallyParsedNumber> {

  override fun interpret(text: CharSequence): PartiallyParsedNumber {
    return text.toString().partiallyParse(
      maxDecimals = maxDecimals,
      allowNegativeNumbers = allowNegativeNumbers
    )
  }
}
