/*
 * Validates an account number by building, on each call, a minimum-length check of 4 and a
 * maximum-length check of 17, both typed as NUMBER, and passing both to validateAll on the input.
 */
package com.tortarix.basis.ui.input.validators

import com.tortarix.basis.ui.input.stores.InputValidationResult

internal class AccountNumberValidator(
    private val minLengthStringValidatorFactory: MinLengthStringValidatorFactory,
    private val charLimitStringValidatorFactory: CharLimitStringValidatorFactory,
    private val fieldName: String?
) : InputValidator<String, String> {

  override fun validate(partialValue: String): InputValidationResult<String> {
    // A null fieldName falls back to "Result", which both factories receive as the field label for
    // their error text.
    val element = fieldName ?: "Result"

    val minLengthValidator = minLengthStringValidatorFactory.createMinLengthStringValidator(4, MinLengthStringValidatorFactory.ContentType.NUMBER, element)

    // With a limit of 17, an input of 17 characters passes this check and one of 18 fails.
    val charLimitValidator = charLimitStringValidatorFactory.createCharLimitValidator(17, CharLimitStringValidatorFactory.ContentType.NUMBER, element)

    return listOf(minLengthValidator, charLimitValidator).validateAll(partialValue)
  }
}
