/*
 * Negates isEqualToIgnoringScale against 15, so a decimal fails when that extension reports it
 * equal to fifteen.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.numbers.isEqualToIgnoringScale
import java.math.BigDecimal

private object TextFieldNotFifteenValidator : (BigDecimal?) -> Boolean {
  override fun invoke(decimal: BigDecimal?): Boolean = !decimal.isEqualToIgnoringScale(BigDecimal(15))
}
