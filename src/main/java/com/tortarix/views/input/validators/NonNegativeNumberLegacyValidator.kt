/*
 * Rejects only numbers for which the isStrictlyNegative extension returns true. A null value is
 * not reported here and yields Valid.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import com.tortarix.numbers.isStrictlyNegative
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
@Mockable
open class NonNegativeNumberLegacyValidator
@Inject
constructor(val context: Context) : LegacyInputValidator<BigDecimal> {
  override fun validate(value: BigDecimal?): LegacyValidatorResult =
      if (value?.isStrictlyNegative() == true) {
        Invalid(context.getString(R.string.basis_validator_non_negative_error))
      } else {
        Valid()
      }
}
