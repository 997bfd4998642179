/*
 * Treats a missing number as blank: any non-null BigDecimal, including zero or a negative value,
 * is Valid, and null yields the localized blank error.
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
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
@Mockable
open class NonBlankNumberLegacyValidator
@Inject
constructor(val context: Context) : LegacyInputValidator<BigDecimal> {
  override fun validate(value: BigDecimal?): LegacyValidatorResult =
      if (value == null) {
        Invalid(context.getString(R.string.basis_validator_blank_error))
      } else {
        Valid()
      }
}
