/*
 * Returns what isLessThanIgnoringScale reports for the nullable decimal against 30, a constant
 * built with scale zero.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.numbers.isLessThanIgnoringScale
import java.math.BigDecimal

private object TextFieldLessThanThirtyValidator : (BigDecimal?) -> Boolean {
  override fun invoke(decimal: BigDecimal?): Boolean = decimal.isLessThanIgnoringScale(BigDecimal(30))
}
