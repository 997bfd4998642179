/*
 * Flags decimal inputs below a minimum without rejecting them. Inputs at or above the bound are
 * Valid, and lower ones are ValidWithInfo, carrying the input plus a message naming the bound.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import com.tortarix.basis.ui.input.stores.InputValidationResult.ValidWithInfo
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal

class MinNumberWarningValidator(
  val minValue: BigDecimal,
  val context: Context,
  val moneyFormatter: MoneyFormatter
) :
    InputValidator<BigDecimal, BigDecimal> {
  override fun validate(partialValue: BigDecimal): InputValidationResult<BigDecimal> {
    return if (partialValue isEqualToOrGreaterThanIgnoringScale minValue) {
      Valid(partialValue)
    } else {
      // The input is kept in the result so the caller still receives the value. Unlike
      // MinNumberValidator, the bound is formatted with unshakableNumberWithDecimals.
      ValidWithInfo(
          partialValue,
          context.getString(
              R.string.basis_validator_min_value_warning,
              moneyFormatter.unshakableNumberWithDecimals(minValue)))
    }
  }
}
