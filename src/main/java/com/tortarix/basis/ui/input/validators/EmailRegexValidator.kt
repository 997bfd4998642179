/*
 * Checks that a string has the shape of an email address, returning it unchanged when it matches
 * and a localized error message otherwise.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Returns a valid result if the input is a valid email.
 */
@Reusable
class EmailRegexValidator @Inject constructor(
  val context: Context,
) : InputValidator<String, String> {

  companion object {
    /**
     * Anchored by \A and \z; the local part is runs of word or listed symbol characters joined by
     * single dots, and the host is labels that start and end alphanumeric, ending in a 2 to 12
     * letter label.
     */
    val EMAIL_REGEX =
        "\\A([-!#\$%&'*+/=?^`{|}~\\w]+(?:\\.[-!#\$%&'*+/=?^`{|}~\\w]+)*)@((?:\\p{Alnum}(?:[-\\p{Alnum}]*\\p{Alnum})?\\.)+\\p{Alpha}{2,12})\\z"
    val EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE)
  }

  override fun validate(partialValue: String): InputValidationResult<String> {
    // matches() needs the whole string to fit, so leading or trailing spaces make the input
    // invalid.
    return if (EMAIL_PATTERN.matcher(partialValue).matches()) {
      InputValidationResult.Valid(partialValue)
    } else {
      InputValidationResult.Invalid(context.getString(R.string.basis_validator_email_error))
    }
  }
}
