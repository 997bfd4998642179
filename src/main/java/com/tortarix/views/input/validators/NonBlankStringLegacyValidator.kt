/*
 * Supplies validators that reject null, empty or whitespace-only strings with a localized message
 * naming the field. create binds the injected Context and a field name into a new
 * ActualNonBlankStringLegacyValidator. That name becomes the format argument of the error string
 * each time validation fails.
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
open class NonBlankStringLegacyValidator @Inject constructor(val context: Context) {
  /**
   * The field name is inserted into the message unchanged.
   */
  open fun create(capitalizedFieldToValidate: String) =
      ActualNonBlankStringLegacyValidator(context, capitalizedFieldToValidate)

  @Mockable
  open class ActualNonBlankStringLegacyValidator(
      val context: Context,
      val capitalizedFieldToValidate: String
  ) : LegacyInputValidator<String> {

    override fun validate(value: String?): LegacyValidatorResult =
        if (value.isNullOrBlank()) {
          Invalid(context.getString(R.string.basis_validator_named_blank_error,
              capitalizedFieldToValidate))
        } else {
          Valid()
        }
  }
}
