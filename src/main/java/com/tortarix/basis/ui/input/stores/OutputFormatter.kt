/*
 * Declares how field text is parsed back into a typed output.
 */
package com.tortarix.basis.ui.input.stores

interface OutputFormatter<Output> {

  fun interpret(text: CharSequence): Output
}
