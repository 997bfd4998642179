/*
 * Fails only on null, so zero, negative values and any other decimal all pass.
 */
package com.tortarix.uitoolkitgallery.compose

import java.math.BigDecimal

private object TextFieldNonNullDecimalValidator : (BigDecimal?) -> Boolean {
  override operator fun invoke(decimal: BigDecimal?): Boolean = decimal != null
}
