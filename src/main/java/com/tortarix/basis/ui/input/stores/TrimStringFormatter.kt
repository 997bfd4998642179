/*
 * Shows strings unchanged but trims leading and trailing whitespace when reading text back.
 */
package com.tortarix.basis.ui.input.stores

class TrimStringFormatter : Formatter<String> {
  override fun format(input: String): CharSequence {
    return input
  }

  override fun interpret(text: CharSequence): String {
    return text.trim().toString()
  }
}
