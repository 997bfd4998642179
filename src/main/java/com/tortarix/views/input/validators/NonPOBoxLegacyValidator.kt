/*
 * Flags addresses that look like post office boxes by searching a lower-cased copy of the input
 * with one case-insensitive pattern. Null or blank input, and text with no match, are Valid. Any
 * match returns a localized PO box error.
 */
package com.tortarix.views.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.input.validators.LegacyInputValidator
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Invalid
import com.tortarix.basis.ui.input.validators.LegacyValidatorResult.Valid
import dagger.Reusable
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

@Reusable
@Mockable
open class NonPOBoxLegacyValidator @Inject constructor(val context: Context) :
    LegacyInputValidator<String> {
  // Matches common spellings of PO box style addresses
  val pattern: Pattern =
      Pattern.compile(
          "^ *((#\\d+)|((box|bin)[-. \\/\\\\]?\\d+)|(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|(num|number|#) *\\d+)",
          Pattern.CASE_INSENSITIVE
      )

  override fun validate(value: String?): LegacyValidatorResult =
      if (value.isNullOrBlank() || !pattern.matcher(value.lowercase(Locale.US)).find()) {
        Valid()
      } else {
        Invalid(context.getString(R.string.basis_validator_po_box_error))
      }
}
