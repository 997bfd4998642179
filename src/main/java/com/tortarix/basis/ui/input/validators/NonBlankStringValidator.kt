/*
 * Accepts a string only if it contains a non-whitespace character. Empty and whitespace-only input
 * is Invalid, with either the supplied message or a default resource string.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid

@Mockable
open class NonBlankStringValidator(
  val context: Context,
  val errorMessage: String? = null
) : InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> =
      if (partialValue.isNotBlank()) {
        Valid(partialValue)
      } else {
        // A non-null errorMessage takes precedence; the resource lookup runs only when it is null.
        errorMessage?.let(::Invalid)
            ?: Invalid(context.getString(R.string.basis_validator_blank_error))
      }
}
