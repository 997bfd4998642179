/*
 * Capitalizes a string by lowercasing all of it in US locale and uppercasing the first character.
 * Null input throws.
 */
package com.tortarix.text

import java.util.Locale

object TextFormat {
  @JvmStatic
  fun capitalize(s: String?): String {
    if (s!!.isEmpty()) {
      return s
    }
    val lowerCase = s.lowercase(Locale.US)
    return lowerCase.substring(0, 1).uppercase(Locale.US) + lowerCase.substring(1)
  }
}
