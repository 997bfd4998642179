/*
 * Turns a partially parsed number into a BigDecimal result, rejecting input that is only a sign or
 * a trailing decimal point.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.InputValidator
import java.math.BigDecimal

internal class NoPartiallyParsedNumberNonsenseValidator(
  val context: Context,
  val emptyValue: BigDecimal
) : InputValidator<PartiallyParsedNumber, BigDecimal> {

  override fun validate(
    partialValue: PartiallyParsedNumber
  ): InputValidationResult<BigDecimal> {
    return if (partialValue.number != null) {
      InputValidationResult.Valid(partialValue.number!!)
    } else if (partialValue.isNegative || partialValue.hasTrailingDecimal) {
      // Reached with no number but a pending sign or decimal point; fully empty input instead gets
      // emptyValue below.
      InputValidationResult.Invalid(context.getString(R.string.basis_validator_blank_error))
    } else {
      InputValidationResult.Valid(emptyValue)
    }
  }
}
