/*
 * Adapts PhoneNumberFormatter to Formatter<String>. Display text comes from partialPhoneNumber,
 * and reading text back keeps at most the first 10 characters left after
 * stripNonNumbersAndLeadingOnes.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.text.PhoneNumberFormatter
import com.tortarix.text.stripNonNumbersAndLeadingOnes

internal class PhoneNumberFormatterAdapter(
  private val phoneNumberFormatter: PhoneNumberFormatter
) : Formatter<String> {
  override fun format(input: String): CharSequence =
      phoneNumberFormatter.partialPhoneNumber(input).toString()

  override fun interpret(text: CharSequence): String =
      text.toString().stripNonNumbersAndLeadingOnes().take(10)
}
