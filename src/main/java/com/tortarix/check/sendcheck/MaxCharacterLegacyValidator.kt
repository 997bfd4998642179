/*
 * Rejects text longer than 34 characters and formats that limit into the error message. A null
 * value counts as empty and passes.
 */
package com.tortarix.check.sendcheck

import android.content.res.Resources
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.check.R

class MaxCharacterLegacyValidator(
  private val resources: Resources
) : LegacyInputValidator<String> {
  override fun validate(value: String?): LegacyValidatorResult {
    // Length counts UTF-16 chars, so a 34-char memo is Valid and a 35-char one is Invalid.
    return if (value.orEmpty().length > MAX_CHARACTERS) LegacyValidatorResult.Invalid(
        resources.getString(R.string.check_memo_limit_error, MAX_CHARACTERS)
    ) else LegacyValidatorResult.Valid()
  }

  companion object {
    private const val MAX_CHARACTERS = 34
  }
}
