/*
 * Checks with a single regular expression that a string is shaped like an email address. Null or
 * non-matching input returns a localized Invalid result.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import dagger.Reusable
import java.util.regex.Pattern
import javax.inject.Inject

@Reusable
class EmailLegacyValidator
@Inject
constructor(val context: Context) : LegacyInputValidator<String> {
  private val EMAIL_REGEX =
      "\\A([-!#$%&'*+/=?^`{|}~\\w]+(?:\\.[-!#$%&'*+/=?^`{|}~\\w]+)*)@((?:\\p{Alnum}(?:[-\\p{Alnum}]*\\p{Alnum})?\\.)+\\p{Alpha}{2,12})\\z"
  private val EMAIL_PATTERN: Pattern =
      Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE)

  override fun validate(value: String?): LegacyValidatorResult =
      value
          ?.let { EMAIL_PATTERN.matcher(it).matches() }
          .takeIf { it == true }
          ?.let { Valid() }
          ?: Invalid(context.getString(R.string.basis_validator_email_error))
}
