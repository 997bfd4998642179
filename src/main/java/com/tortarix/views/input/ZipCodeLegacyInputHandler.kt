/*
 * Converts between typed text and ZipCodeInput under a number keyboard, parsing through
 * ZipCodeInput.parse and formatting by joining both parts.
 */
package com.tortarix.views.input

import android.text.InputType
import com.tortarix.basis.ui.input.SimpleLegacyInputHandler
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ZipCodeLegacyInputHandler @Inject constructor() : SimpleLegacyInputHandler<ZipCodeInput>(
  InputType.TYPE_CLASS_NUMBER,
  { value, _ ->
    ZipCodeInput.parse(value)
  },
  { zipCode: ZipCodeInput ->
    buildString {
      append(zipCode.baseDigits)

      // For example, ("94121", "1234") gives "94121-1234", while a null plus-four gives "94121".
      if (zipCode.plusFourDigits != null) {
        append("-" + zipCode.plusFourDigits)
      }
    }
  }
)
