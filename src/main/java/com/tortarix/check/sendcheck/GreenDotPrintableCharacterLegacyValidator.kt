/*
 * Accepts text only if every character is printable ASCII and not one of a small set of forbidden
 * memo characters. On failure it returns Invalid with a localized error message, otherwise Valid.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.check.R
import javax.inject.Inject

@Mockable
public open class GreenDotPrintableCharacterLegacyValidator @Inject constructor(
  private val context: Context,
) : LegacyInputValidator<String> {
  /**
   * Holds character codes, so the check compares character.code against it rather than the Char
   * itself.
   */
  val forbiddenMemoCharacters = setOf('['.code, ']'.code, '^'.code)
  /**
   * A null value falls through the elvis to Valid. An empty string also passes, because all() over
   * no characters is true. "A^B" fails on the '^'.
   */
  override fun validate(value: String?): LegacyValidatorResult =
      value?.all(::characterIsValid)?.let { valid ->
        if (valid) LegacyValidatorResult.Valid()
        else LegacyValidatorResult.Invalid(context.getString(R.string.check_non_printable_character_error))
      } ?: LegacyValidatorResult.Valid()

  // Printable ASCII only (space up to, but excluding, DEL), minus the forbidden memo characters
  private fun characterIsValid(character: Char): Boolean =
      character in ' ' until 127.toChar() && character.code !in forbiddenMemoCharacters
}
