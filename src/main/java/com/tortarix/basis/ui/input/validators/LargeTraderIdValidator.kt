package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import dagger.Reusable
import javax.inject.Inject

/**
 * Returns a valid result if the input string contains a 12-character Large Trader ID.
 */
@Reusable
class LargeTraderIdValidator @Inject constructor(
  val context: Context,
) : InputValidator<String, String> {

  override fun validate(partialValue: String): InputValidationResult<String> {
    // Only the length is checked. It must be exactly 12 characters with no trimming, so spaces
    // count and any content passes.
    return if (partialValue.length == 12) {
      InputValidationResult.Valid(partialValue)
    } else {
      InputValidationResult.Invalid(
          context.getString(R.string.basis_validator_large_trader_id_error),
      )
    }
  }
}
