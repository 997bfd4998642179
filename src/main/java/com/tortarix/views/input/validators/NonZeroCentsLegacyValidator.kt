/*
 * Rejects an amount string that is empty or that isNotEqualToIgnoringScale finds equal to
 * BigDecimal.ZERO, returning Invalid with the blank-cents error, and accepts everything else.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.numbers.isNotEqualToIgnoringScale
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
@Reusable
open class NonZeroCentsLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<String> {
  override fun validate(fieldValue: String?): LegacyValidatorResult {
    // The && short-circuits, so an empty string is rejected before it reaches the BigDecimal
    // constructor. Null and non-numeric text are not handled here, so callers must pass a non-null
    // numeric string.
    return if (fieldValue!!.isNotEmpty() &&
      BigDecimal(fieldValue).isNotEqualToIgnoringScale(BigDecimal.ZERO)
    ) {
      LegacyValidatorResult.Valid()
    } else {
      LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_blank_cents_error))
    }
  }
}
