package com.tortarix.basis.composeui.textfield.validators

import com.tortarix.basis.composeui.textfield.ToolkitTextFieldParams

/**
 * Validates that the number the user enters is at least the [minNumber] value.
 *
 * @param minNumber The minimum value that is accepted
 */
class MinNumberValidator(
  minNumber: Int
) : ToolkitTextFieldParams.Validator.ErrorValidator<Int>(
  message = getMinNumberMessage(minNumber),
  isValidLambda = { enteredNumber ->
    enteredNumber >= minNumber
  }
)
