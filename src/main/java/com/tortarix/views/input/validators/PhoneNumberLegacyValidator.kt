package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import dagger.Reusable
import javax.inject.Inject

/**
 * Checks if the phone number is a valid NPA-NPP-ZZZZ NANP format, where NPA and NPP do not start with 0 or 1.
 */
@Reusable
class PhoneNumberLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<String> {
  override fun validate(fieldValue: String?): LegacyValidatorResult {
    // The anchored regex already forces exactly ten digits. For example, "2125550100" passes,
    // while "1125550100" fails on its leading 1.
    val googlePhoneNumber =
      fieldValue != null && fieldValue.length == 10 && NANP_FORMAT_REGEX.toRegex().matches(fieldValue)
    return if (googlePhoneNumber) {
      LegacyValidatorResult.Valid()
    } else {
      LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_phone_number_error))
    }
  }
}
