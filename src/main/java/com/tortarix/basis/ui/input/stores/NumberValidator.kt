/*
 * Validates a partially parsed number in two stages: first reduce it to a BigDecimal or a blank
 * error, then pass any valid number to the wrapped validator, whose result is returned as is.
 */
package com.tortarix.basis.ui.input.stores

import android.content.Context
import com.tortarix.basis.ui.input.validators.InputValidator
import java.math.BigDecimal

internal class NumberValidator(
  context: Context,
  emptyValue: BigDecimal,
  wrapped: InputValidator<BigDecimal, BigDecimal>
) : InputValidator<PartiallyParsedNumber, BigDecimal> {

  private val noPartiallyParsedNumberNonsenseValidator =
    NoPartiallyParsedNumberNonsenseValidator(context, emptyValue)
  private val wrapped: InputValidator<BigDecimal, BigDecimal> = wrapped

  override fun validate(partialValue: PartiallyParsedNumber): InputValidationResult<BigDecimal> {
    val validatedNoPartiallyParsedNumberNonsense = noPartiallyParsedNumberNonsenseValidator.validate(
      partialValue
    )
    // Example: a partial value with a minus sign but no number stops here as Invalid and wrapped
    // is never called; empty input reaches wrapped as emptyValue.
    return when (validatedNoPartiallyParsedNumberNonsense) {
      is InputValidationResult.Valid -> {
        wrapped.validate(
          validatedNoPartiallyParsedNumberNonsense.value
        )
      }
      is InputValidationResult.ValidWithInfo -> {
        wrapped.validate(
          validatedNoPartiallyParsedNumberNonsense.value
        )
      }
      is InputValidationResult.Invalid -> {
        validatedNoPartiallyParsedNumberNonsense
      }
      is InputValidationResult.Unvalidated -> {
        validatedNoPartiallyParsedNumberNonsense
      }
    }
  }
}
