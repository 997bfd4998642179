/*
 * Checks the whole string against the ten-digit pattern: "2125551234" passes, but "2121551234"
 * fails because its fourth digit is 1.
 */
package com.tortarix.uitoolkitgallery.compose

import kotlin.text.Regex

private object PhoneNumberPatternValidator : (String) -> Boolean {
  private val valid = Regex("^[2-9]\\d{2}[2-9]\\d{6}$")

  override operator fun invoke(value: String): Boolean = value.matches(valid)
}
