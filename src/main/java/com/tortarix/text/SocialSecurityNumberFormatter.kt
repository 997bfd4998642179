/*
 * Formats a full or partial Social Security number by stripping non-digits and inserting dashes
 * after the third and fifth digits. Nine digits give the XXX-XX-XXXX layout.
 */
package com.tortarix.text

import com.tortarix.preconditions.Preconditions
import javax.inject.Inject

public open class SocialSecurityNumberFormatter @Inject constructor() {
  public open fun partialSocialSecurityNumber(plainNumber: CharSequence): CharSequence {
    val numbers = plainNumber.stripNonNumbers()
    // Only rejects input with more than nine digits. Shorter input is accepted and formatted as
    // far as it goes.
    Preconditions.checkArgument(
      numbers.length <= SOCIAL_SECURITY_NUMBER_LENGTH,
      "Social Security numbers must be exactly $SOCIAL_SECURITY_NUMBER_LENGTH numbers long (not including dashes)"
    )

    val formattedNumber = StringBuilder("")
    numbers.forEachIndexed { index, number ->
      formattedNumber.append(number)
      // The dash is appended after the digit, so "1234" gives "123-4" and "12345" gives "123-45-".
      when (index) {
        2 -> formattedNumber.append("-")
        4 -> formattedNumber.append("-")
      }
    }

    return formattedNumber.toString()
  }
}
