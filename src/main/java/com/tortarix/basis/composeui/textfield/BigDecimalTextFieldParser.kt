/*
 * Parses text to BigDecimal after stripNonNumbers, giving null when the remaining text is not a
 * valid decimal.
 */
package com.tortarix.basis.composeui.textfield

import com.tortarix.text.stripNonNumbers
import java.math.BigDecimal

private object BigDecimalTextFieldParser : (String) -> BigDecimal? {
  override fun invoke(input: String): BigDecimal? = input
    .stripNonNumbers()
    .toBigDecimalOrNull()
}
