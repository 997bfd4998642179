/*
 * Accepts a partially entered date only when it converts to a full local date. Null input, or a
 * PartialDate whose toLocalDate() yields null, returns Invalid with a fixed English message.
 */
package com.tortarix.views.input.validators

import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import com.tortarix.views.input.PartialDate
import dagger.Reusable
import javax.inject.Inject

@Reusable
class DateLegacyValidator @Inject constructor() : LegacyInputValidator<PartialDate> {
  override fun validate(value: PartialDate?): LegacyValidatorResult =
      if (value?.toLocalDate() != null) Valid()
      else Invalid("Enter a date")
}
