/*
 * Accepts only a ten-character string that matches NANP_FORMAT_REGEX and returns a localized error
 * for anything else.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PhoneNumberValidator @Inject constructor(
  val context: Context
) : InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> {
    // The length test short-circuits before the pattern is compiled. "2125550123" passes,
    // "1125550123" fails the pattern, and "212-555-0123" fails on length.
    return if (partialValue.length == 10 && NANP_FORMAT_REGEX.toRegex().matches(partialValue)) {
      Valid(partialValue)
    } else {
      Invalid(context.getString(R.string.basis_validator_phone_number_error))
    }
  }
}
