/*
 * Builds zip code validators that carry a field name for the blank-field error. The validator that
 * create returns checks a ZipCodeInput by length only and never checks for digits.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.views.input.ZipCodeInput
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class ZipCodeValidatorFactory @Inject constructor(
  val context: Context,
) {
  /**
   * Each call returns a new validator. The name is used as the format argument of
   * basis_validator_named_blank_error.
   */
  fun create(
    capitalizedFieldToValidate: String,
  ) = ZipCodeLegacyValidator(context, capitalizedFieldToValidate)

  @Mockable
  class ZipCodeLegacyValidator(
    private val context: Context,
    private val capitalizedFieldToValidate: String,
  ) : LegacyInputValidator<ZipCodeInput> {
    override fun validate(fieldValue: ZipCodeInput?): LegacyValidatorResult {
      // The expression `?.isEmpty() != false` is true for a null input, for null baseDigits and
      // for empty baseDigits, so all three give the named blank error.
      return if (fieldValue?.baseDigits?.isEmpty() != false) {
        LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_named_blank_error, capitalizedFieldToValidate))
      } else when {
        // For example, base "12345" with plus-four "678" fails because 3 ≠ 4. An empty plus-four
        // string also fails, and only a null plus-four skips the check.
        fieldValue.baseDigits.length == ZIP_CODE_BASE_LENGTH
                && (fieldValue.plusFourDigits == null
                || fieldValue.plusFourDigits!!.length == ZIP_CODE_PLUS_FOUR_LENGTH) -> LegacyValidatorResult.Valid()
        else -> LegacyValidatorResult.Invalid(context.getString(R.string.basis_validator_zip_error))
      }
    }
  }
}
