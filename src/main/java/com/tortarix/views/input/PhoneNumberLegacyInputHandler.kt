/*
 * Input handler for a phone field: it reduces the text to at most ten digits and shows them
 * through the phone formatter's partial formatting.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.LegacyInputHandler
import com.tortarix.basis.ui.input.NoSelectionLegacyInputHandler
import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.text.stripNonNumbersAndLeadingOnes
import dagger.Reusable
import javax.inject.Inject

@Reusable
class PhoneNumberLegacyInputHandler @Inject constructor(
  val phoneNumberFormatter: PhoneNumberFormatter
) : NoSelectionLegacyInputHandler<String>(
  InputType.TYPE_CLASS_PHONE,
  edit = { raw, editAction ->
    // Keep at most 10 digits
    val digits = raw
      .stripNonNumbersAndLeadingOnes()
      .take(10)

    when (editAction) {
      is LegacyInputHandler.EditAction.Insert,
      is LegacyInputHandler.EditAction.Replace,
      is LegacyInputHandler.EditAction.Nothing -> digits
      is LegacyInputHandler.EditAction.Delete ->
        if (editAction.deleted.contains(Regex("[^\\d]"))) {
          // The deleted text held a non-digit, so the digits are unchanged and would be formatted
          // the same way again. Dropping one more digit makes the delete take effect, for example
          // "555123" becomes "55512".
          digits.dropLast(1)
        } else {
          digits
        }
    }
  },
  format = { phoneNumberFormatter.partialPhoneNumber(it) },
)
