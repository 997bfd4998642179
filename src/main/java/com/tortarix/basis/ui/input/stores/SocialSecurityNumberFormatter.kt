/*
 * Shows up to nine digits as XXX-XX-XXXX and reads edited text back as bare digits, so the stored
 * value never holds dashes.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.preconditions.Preconditions
import com.tortarix.text.stripNonNumbers

object SocialSecurityNumberFormatter : Formatter<String> {

  override fun format(input: String): CharSequence {
    val text = input.stripNonNumbers()
    val stringBuilder = StringBuilder("")
    val textLength = text.length

    // Only the upper bound is checked, so partial input still formats: 1234 becomes 123-4.
    Preconditions.checkArgument(textLength <= 9, "Social Security numbers must be exactly 9 numbers long (not including dashes)")

    // Dashes go before the 4th and 6th digits: XXX-XX-XXXX
    text.forEachIndexed { index, c ->
      when (index) {
        3 -> stringBuilder.append("-")
        5 -> stringBuilder.append("-")
      }
      stringBuilder.append(c)
    }

    return stringBuilder.toString()
  }

  override fun interpret(text: CharSequence): String {
    // Caps the result at nine digits, so pasted 123-45-67890 reads back as 123456789.
    return text.toString().stripNonNumbers().take(9)
  }
}
