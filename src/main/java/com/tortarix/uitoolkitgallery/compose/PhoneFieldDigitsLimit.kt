/*
 * Keeps at most the first ten characters that remain after stripNonNumbers; shorter results pass
 * through whole.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.text.stripNonNumbers

private object PhoneFieldDigitsLimit : (String) -> String {
  override fun invoke(value: String): String = value.stripNonNumbers().take(10)
}
