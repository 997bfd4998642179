/*
 * Passes any decimal that is not null, whatever its value or scale.
 */
package com.tortarix.uitoolkitgallery.compose

import java.math.BigDecimal

private object NonNullDecimalValidator : (BigDecimal?) -> Boolean {
  override operator fun invoke(decimal: BigDecimal?): Boolean = decimal != null
}
