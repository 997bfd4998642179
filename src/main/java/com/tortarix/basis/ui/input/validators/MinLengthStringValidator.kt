/*
 * Checks that a string has at least minLength characters. A long enough string is passed through
 * unchanged; a shorter one produces a localized plural error message.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid

class MinLengthStringValidator(
  val context: Context,
  private val fieldName: String,
  private val minLength: Int,
  private val contentType: MinLengthStringValidatorFactory.ContentType
) : InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> = if (
    partialValue.length >= minLength) {
    Valid(partialValue)
  } else {
    Invalid(
        context.resources.getQuantityString(
            R.plurals.basis_validator_min_length_error,
            minLength,
            fieldName,
            minLength,
            contentType.type))
  }
}
