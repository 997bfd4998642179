/*
 * Rejects text that matches the shared P.O. box pattern and returns any other text, blank text
 * included, as Valid and unchanged.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputValidationResult.Invalid
import com.tortarix.basis.ui.input.stores.InputValidationResult.Valid
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
class NonPOBoxValidator @Inject constructor(
  val context: Context
) : InputValidator<String, String> {
  override fun validate(partialValue: String): InputValidationResult<String> {
    // Blank input skips the match and is Valid. Lowercasing with Locale.US keeps case folding the
    // same on every device locale, so "PO Box 5" becomes "po box 5" and is rejected.
    return if (partialValue.isNotBlank() &&
      pattern.matcher(partialValue.lowercase(Locale.US)).find()) {
      Invalid(context.getString(R.string.basis_validator_po_box_error))
    } else {
      Valid(partialValue)
    }
  }
}
