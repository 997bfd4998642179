/*
 * Accepts a trader identifier only when it is exactly twelve characters long and parses as a Long;
 * anything else returns a localized Invalid.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import dagger.Reusable
import javax.inject.Inject

@Reusable
class LargeTraderIdLegacyValidator @Inject constructor(val context: Context) :
    LegacyInputValidator<String> {

  override fun validate(value: String?): LegacyValidatorResult =
      if (value?.length == 12 && value.toLongOrNull() != null) Valid()
      else Invalid(context.getString(R.string.basis_validator_large_trader_id_length_error))
}
