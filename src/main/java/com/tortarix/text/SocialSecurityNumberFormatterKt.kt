@file:JvmName("SocialSecurityNumberFormatterKt")

package com.tortarix.text

/**
 * Returns the given sequence with all non-number characters stripped.
 */
fun CharSequence.stripNonNumbers(): String {
  val regex = Regex(NON_NUMBER_REGEX)
  // Keeps only digits. Unlike the phone variant, leading 1s are kept.
  return regex.replace(this, "")
}

const val SOCIAL_SECURITY_NUMBER_LENGTH = 9
