package com.tortarix.views.input

import com.tortarix.Mockable
import com.tortarix.text.stripNonNumbers

/**
 * A zip code can either be:
 * - five digits (ex: 94121)
 * - five digits followed by a '-' plus four additional digits (ex: 94121-1234)
 *
 * [baseDigits] may contain fewer than five digits (during data entry)
 *
 * [plusFourDigits] may contain fewer than four digits (during data entry)
 */
@Mockable
data class ZipCodeInput(val baseDigits: CharSequence, val plusFourDigits: CharSequence? = null) {
  companion object {
    fun parse(inputText: CharSequence): ZipCodeInput {
      // Separators such as '-' are removed before counting, so "94121-1234" becomes nine digits.
      val numbers = inputText.stripNonNumbers()

      // More than nine digits throws instead of truncating.
      if (numbers.length > 9) throw IllegalArgumentException("Zip code must be 9 or fewer numbers")

      val baseDigits = numbers.take(5)
      // Stays null for five or fewer digits, so "94121" formats back without a dash.
      val plusFourDigits = if (numbers.length > 5) {
        numbers.substring(5)
      } else {
        null
      }

      return ZipCodeInput(baseDigits, plusFourDigits)
    }
  }
}
