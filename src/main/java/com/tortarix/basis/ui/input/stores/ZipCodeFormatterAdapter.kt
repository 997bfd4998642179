/*
 * Adapts ZipCodeFormatter to Formatter<String>: interpret keeps at most nine characters after
 * stripNonNumbers, and format uses partialZipCode.
 */
package com.tortarix.basis.ui.input.stores

import com.tortarix.text.ZipCodeFormatter
import com.tortarix.text.stripNonNumbers

internal class ZipCodeFormatterAdapter(
  private val zipCodeFormatter: ZipCodeFormatter
) : Formatter<String> {
  override fun format(input: String): CharSequence = zipCodeFormatter.partialZipCode(input).toString()

  override fun interpret(text: CharSequence) = text.toString().stripNonNumbers().take(9)
}
