/*
 * Negates isLessThanIgnoringScale against BigDecimal.TEN, so a value passes unless that extension
 * reports it as below ten.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.numbers.isLessThanIgnoringScale
import java.math.BigDecimal

private object TextFieldNotLessThanTenValidator : (BigDecimal?) -> Boolean {
  override fun invoke(decimal: BigDecimal?): Boolean = !decimal.isLessThanIgnoringScale(BigDecimal.TEN)
}
