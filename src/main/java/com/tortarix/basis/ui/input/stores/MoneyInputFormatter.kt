/*
 * Renders a partly typed number as money text while keeping a leading minus and a trailing dot the
 * user is still typing.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.text.MoneyFormatter

class MoneyInputFormatter(
  private val moneyFormatter: MoneyFormatter,
) : InputFormatter<PartiallyParsedNumber> {
  override fun format(input: PartiallyParsedNumber): CharSequence {
    val negative = if (input.isNegative) "-" else ""
    val decimalInProgress = if (input.hasTrailingDecimal) "." else ""
    // With a null absolute value the middle is empty, so a negative input with a trailing decimal
    // shows as "-.".
    val absoluteValue = input.absoluteValue?.let(moneyFormatter::unshakableMoneyWithDecimals).orEmpty()
    return "$negative$absoluteValue$decimalInProgress"
  }

}
