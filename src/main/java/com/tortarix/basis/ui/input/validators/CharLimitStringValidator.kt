/*
 * Accepts a string whose length is at most charLimit and otherwise returns Invalid with the error
 * text fixed at construction.
 */
package com.tortarix.basis.ui.input.validators

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.stores.InputValidationResult

@Mockable
open class CharLimitStringValidator(
    val context: Context,
    val charLimit: Int,
    val customErrorString: String
) : InputValidator<String, String> {

  override fun validate(partialValue: String): InputValidationResult<String> {
    // The array size equals String.length in UTF-16 units, so a character outside the BMP counts
    // as two; with charLimit 17, 17 units pass and 18 fail.
    val acceptedCharArray = partialValue.toCharArray()
    return when {
      acceptedCharArray.size <= charLimit -> {
        InputValidationResult.Valid(partialValue)
      }
      else -> {
        InputValidationResult.Invalid(customErrorString)
      }
    }
  }
}
