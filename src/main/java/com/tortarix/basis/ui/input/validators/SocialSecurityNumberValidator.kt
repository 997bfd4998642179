/*
 * Checks a social security number string: a value starting with 9 is rejected first, then anything
 * not exactly 9 characters long, and a passing value is returned unchanged as Valid.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SocialSecurityNumberValidator @Inject constructor(val context: Context) :
  InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> {
    return when {
      // This check runs before the length check, so "9123" gets the ITIN message rather than the
      // length message.
      partialValue.startsWith("9") -> {
        InputValidationResult.Invalid(context
          .getString(R.string.basis_validator_social_security_itin_error))
      }
      // Only characters are counted, so the dashed form "123-45-6789" (11 characters) fails here.
      partialValue.length != 9 -> {
        InputValidationResult.Invalid(context
          .getString(R.string.basis_validator_social_security_length_error))
      }
      else -> InputValidationResult.Valid<String>(partialValue)
    }
  }
}
