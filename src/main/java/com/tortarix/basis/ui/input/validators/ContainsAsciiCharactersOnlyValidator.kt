/*
 * Accepts a string only if every char lies in the range 0x00 to 0x7F, control characters included,
 * and otherwise returns Invalid. The error message is read from the given string resource each
 * time input fails.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import androidx.annotation.StringRes
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import java.util.regex.Pattern

@Reusable
class ContainsAsciiCharactersOnlyValidator(
    val context: Context,
    @StringRes private val customErrorString: Int
) : InputValidator<String, String> {

  override fun validate(partialValue: String): InputValidationResult<String> {
    return if (VALID_ASCII_CHAR_REGEX_PATTERN.matcher(partialValue).matches()) {
      InputValidationResult.Valid(partialValue)
    } else {
      InputValidationResult.Invalid(context.getString(customErrorString))
    }
  }

  companion object {
    /**
     * Because of the * quantifier an empty string passes, and matches() requires the whole input
     * to fit the pattern.
     */
    val VALID_ASCII_CHAR_REGEX = """\A[\x00-\x7F]*\z"""
    val VALID_ASCII_CHAR_REGEX_PATTERN: Pattern = Pattern.compile(VALID_ASCII_CHAR_REGEX, Pattern.CASE_INSENSITIVE)
  }
}
