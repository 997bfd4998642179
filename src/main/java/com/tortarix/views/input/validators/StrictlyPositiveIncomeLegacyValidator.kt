/*
 * Accepts an income amount when the isStrictlyPositive extension returns true for it, and
 * otherwise returns Invalid with the positive-income error string.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.numbers.isStrictlyPositive
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
@Reusable
open class StrictlyPositiveIncomeLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<BigDecimal> {
  override fun validate(fieldValue: BigDecimal?): LegacyValidatorResult {
    // The extension is called on the nullable value, so a null amount is handed to
    // isStrictlyPositive rather than rejected here, and its handling of null decides the result.
    return if (fieldValue.isStrictlyPositive()) {
      LegacyValidatorResult.Valid()
    } else {
      LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_positive_income_error))
    }
  }
}
