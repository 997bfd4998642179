/*
 * Runs the input through stripNonNumbers, then truncates the result to ten characters at most.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.text.stripNonNumbers

private object PhoneNumberDigitsLimit : (String) -> String {
  override fun invoke(value: String): String = value.stripNonNumbers().take(10)
}
