/*
 * Accepts text only when every character is in the seven-bit ASCII range (0x00 to 0x7F). Null or
 * blank input is treated as valid, so this check never reports an empty field. Any other failure
 * returns an Invalid result carrying a localized message looked up through the injected Context.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import dagger.Reusable
import java.util.regex.Pattern
import javax.inject.Inject

@Reusable
@Mockable
open class ContainsAsciiCharactersOnlyLegacyValidator
@Inject
constructor(val context: Context) : LegacyInputValidator<String> {
  companion object {
    /**
     * \A and \z anchor the whole input, so a single non-ASCII character anywhere makes the match
     * fail.
     */
    val VALID_ASCII_CHAR_REGEX: String = "\\A[\\x00-\\x7F]*\\z"
    val VALID_ASCII_CHAR_REGEX_PATTERN: Pattern =
        Pattern.compile(VALID_ASCII_CHAR_REGEX, Pattern.CASE_INSENSITIVE)
  }

  override fun validate(value: String?): LegacyValidatorResult =
      if (value.isNullOrBlank() || VALID_ASCII_CHAR_REGEX_PATTERN.matcher(value).matches()) {
        Valid()
      } else {
        Invalid(context.getString(R.string.basis_validator_non_ascii_error))
      }
}
