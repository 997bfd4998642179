/*
 * Renders a partially parsed number as sign, formatted absolute value and any trailing decimal
 * point.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.text.MoneyFormatter

internal class NumberInputFormatter(
  private val moneyFormatter: MoneyFormatter
) : InputFormatter<PartiallyParsedNumber> {

  override fun format(input: PartiallyParsedNumber): CharSequence {
    val sign = if (input.isNegative) "$NEGATIVE_CHARACTER" else ""
    val trailingDecimal = if (input.hasTrailingDecimal) "$DECIMAL_CHARACTER" else ""
    val formattedNumber = input.absoluteValue?.let { number ->
      moneyFormatter.unshakableNumberWithDecimals(number)
    } ?: ""

    // With no value yet, a negative input renders just "-" and an empty one renders "".
    return "$sign$formattedNumber$trailingDecimal"
  }
}
