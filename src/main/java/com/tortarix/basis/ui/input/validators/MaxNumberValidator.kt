/*
 * Accepts a BigDecimal when isEqualToOrLessThanIgnoringScale(maxValue) holds and returns it
 * unchanged. Otherwise it yields an error message from a string resource, with maxValue formatted
 * by moneyFormatter.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.numbers.isEqualToOrLessThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal

class MaxNumberValidator(
  val maxValue: BigDecimal,
  val context: Context,
  val moneyFormatter: MoneyFormatter,
) : InputValidator<BigDecimal, BigDecimal> {
  override fun validate(partialValue: BigDecimal): InputValidationResult<BigDecimal> {
    return if (partialValue.isEqualToOrLessThanIgnoringScale(maxValue)) {
      InputValidationResult.Valid(partialValue)
    } else {
      // The message is built anew on each failing call, so it follows the current locale resources
      // and formatter.
      InputValidationResult.Invalid(
          context.getString(R.string.basis_validator_max_value, moneyFormatter.unshakableNumberWithDecimals(maxValue)),
      )
    }
  }
}
