/*
 * Accepts a value only when it equals, case-sensitively, the currentValue of another input store's
 * value. Otherwise it returns the caller-supplied errorMessage.
 */
package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid

class SameStringContentValidator(
  val matchingInputStore: InputStore<InputValidationResult<String>>,
  val errorMessage: String
) : InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> {
    // An IllegalStateException while reading the other store's value is treated like a mismatch
    // and returns the same errorMessage.
    return try {
      if (partialValue == matchingInputStore.value.currentValue) {
        Valid(partialValue)
      } else {
        Invalid(errorMessage = errorMessage)
      }
    } catch (e: IllegalStateException) {
      Invalid(errorMessage = errorMessage)
    }
  }
}
