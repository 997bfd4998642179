/*
 * Holds a parsed number as a magnitude plus a sign flag; number reapplies the sign and keeps null
 * as null.
 */
package com.tortarix.basis.ui.input.stores

import java.math.BigDecimal

data class PartiallyParsedNumber(
    val absoluteValue: BigDecimal?,
    val hasTrailingDecimal: Boolean,
    val isNegative: Boolean
) {

  val number: BigDecimal?
    get() =
        if (isNegative) {
          absoluteValue?.negate()
        } else {
          absoluteValue
        }
}
