@file:JvmName("CentsFormatterKt")

package com.tortarix.text

const val MAX_CENTS_LENGTH = 2

/**
 * Strips all non-number characters and drops the leading dollar digit
 */
internal fun CharSequence.stripNonNumbersAndDollarPlace(): String {
  return if (isNotEmpty()) {
    val trimmed = replace("[^\\d]".toRegex(), "")
    // "$1.25" strips to "125", then loses its first digit, leaving "25".
    trimmed.substring(1 until trimmed.length)
  } else ""
}
