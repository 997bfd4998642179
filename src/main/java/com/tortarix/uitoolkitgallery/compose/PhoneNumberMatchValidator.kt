/*
 * Matches exactly ten digits, and the first and fourth digits must each be 2 through 9.
 */
package com.tortarix.uitoolkitgallery.compose

import kotlin.text.Regex

private object PhoneNumberMatchValidator : (String) -> Boolean {
  private val valid = Regex("^[2-9]\\d{2}[2-9]\\d{6}$")

  override operator fun invoke(value: String): Boolean = value.matches(valid)
}
