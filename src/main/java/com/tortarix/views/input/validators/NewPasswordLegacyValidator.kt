/*
 * Rejects a proposed password that is null or shorter than MIN_PASSWORD_LENGTH, returning a
 * localized error; any longer string is Valid.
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
import javax.inject.Inject

@Reusable
@Mockable
open class NewPasswordLegacyValidator
@Inject
constructor(val context: Context) : LegacyInputValidator<String> {
  override fun validate(value: String?): LegacyValidatorResult =
      if (value == null || value.length < MIN_PASSWORD_LENGTH) {
        Invalid(context.getString(R.string.basis_validator_password_error))
      } else {
        Valid()
      }
}
