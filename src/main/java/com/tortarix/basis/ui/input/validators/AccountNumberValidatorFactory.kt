/*
 * Injected factory that passes its two shared validator factories to each new
 * AccountNumberValidator, along with an optional field name.
 */
package com.tortarix.basis.ui.input.validators

import dagger.Reusable
import javax.inject.Inject

@Reusable
class AccountNumberValidatorFactory @Inject constructor(
    private val minLengthStringValidatorFactory: MinLengthStringValidatorFactory,
    private val charLimitStringValidatorFactory: CharLimitStringValidatorFactory
) {
  /**
   * Each call returns a new validator, and a null fieldName makes its errors use the label
   * "Result".
   */
  fun createAccountNumberValidator(fieldName: String? = null): InputValidator<String, String> {
    return AccountNumberValidator(minLengthStringValidatorFactory, charLimitStringValidatorFactory, fieldName)
  }
}
