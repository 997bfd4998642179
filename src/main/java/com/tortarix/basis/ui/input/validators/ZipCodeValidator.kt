/*
 * Accepts a ZIP code string only when it is exactly 5 or 9 characters long, otherwise returning
 * Invalid with the ZIP error message.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ZipCodeValidator @Inject constructor(val context: Context) :
  InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> {
    return when {
      // Length alone decides: "12345-6789" has 10 characters and fails, while "123456789" passes.
      partialValue.length != 5 && partialValue.length != 9 -> {
        InputValidationResult.Invalid(context.getString(R.string.basis_validator_zip_error))
      }
      else -> InputValidationResult.Valid(partialValue)
    }
  }
}
