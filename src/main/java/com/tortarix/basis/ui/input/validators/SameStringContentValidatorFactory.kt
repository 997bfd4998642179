/*
 * Returns a new SameStringContentValidator on each call, bound to the given store and message; the
 * factory itself has no dependencies.
 */
package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SameStringContentValidatorFactory @Inject constructor() {
  fun createSameStringContentValidator(
    matchingInputStore: InputStore<InputValidationResult<String>>,
    errorMessage: String
  ): InputValidator<String, String> {
    return SameStringContentValidator(matchingInputStore, errorMessage)
  }
}
