/*
 * Produces string validators that enforce a minimum length. Each one is an anonymous
 * LegacyInputValidator that captures the field name and limit passed to create. On failure it
 * formats a pluralized, localized error through the injected Context's resources.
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
open class MinLengthStringLegacyValidatorFactory @Inject constructor(val context: Context) {
  open fun create(fieldName: String, minLength: Int): LegacyInputValidator<String> =
      object : LegacyInputValidator<String> {
        override fun validate(value: String?): LegacyValidatorResult =
            if (value.isNullOrEmpty() || value.length < minLength) {
              Invalid(
                  context.resources.getQuantityString(
                      R.plurals.basis_validator_min_length_error,
                      minLength,
                      fieldName,
                      minLength,
                      "character"))
            } else Valid()
      }
}
