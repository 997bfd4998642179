/*
 * Rejects decimal inputs below a minimum. An input at or above the bound is returned unchanged; a
 * lower one yields an error message showing the bound, formatted by the money formatter.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal

class MinNumberValidator(
  val minValue: BigDecimal,
  val context: Context,
  val moneyFormatter: MoneyFormatter
) :
    InputValidator<BigDecimal, BigDecimal> {
  override fun validate(partialValue: BigDecimal): InputValidationResult<BigDecimal> {
    // Equality counts as passing, so an input equal to minValue is Valid.
    return if (partialValue isEqualToOrGreaterThanIgnoringScale minValue) {
      Valid(partialValue)
    } else {
      Invalid(
          context.getString(
              R.string.basis_validator_min_value,
              moneyFormatter.unshakableMoneyWithDecimals(minValue)))
    }
  }
}
