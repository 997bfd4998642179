@file:JvmName("PhoneNumberFormatterKt")

package com.tortarix.text

/**
 * Returns the given sequence with all non-number characters stripped and leading
 * 1s also stripped.
 */
fun CharSequence.stripNonNumbersAndLeadingOnes(): String {
  val regex = Regex(NON_NUMBER_REGEX)
  var number = regex.replace(this, "")
  // Removes every leading 1, not just one. "11415" becomes "415", and an input of only 1s becomes
  // empty.
  while (number.isNotEmpty() && number[0] == '1') {
    number = number.substring(1 until number.length)
  }

  return number
}

const val NON_NUMBER_REGEX = "[^\\d]"
const val PHONE_NUMBER_LENGTH = 10
