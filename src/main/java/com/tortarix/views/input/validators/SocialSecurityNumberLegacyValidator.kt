package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SocialSecurityNumberLegacyValidator @Inject constructor(
  val context: Context,
) : LegacyInputValidator<String> {
  override fun validate(fieldValue: String?): LegacyValidatorResult {
    // Branch order matters. The numeric check smart-casts fieldValue to non-null for later
    // branches. The ITIN check comes before length, so "9123" gets the ITIN message rather than
    // the length one.
    return when {
      // Social security number must be numeric
      fieldValue == null || !fieldValue.all { it in '0'..'9' } ->
        LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_social_security_length_error))
      // Social security number cannot start with a 9 (ITIN range)
      fieldValue.startsWith("9") ->
        LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_social_security_itin_error))
      // Social security number must be exactly 9 digits
      fieldValue.length != 9 ->
        LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_social_security_length_error))
      else -> LegacyValidatorResult.Valid()
    }
  }
}
