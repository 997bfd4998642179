/*
 * Stateless String transform that returns its input unchanged, held as one reusable instance.
 */
package com.tortarix.basis.composeui.textfield

private object ToolkitTextFieldIdentity1 : (String) -> String {
  override fun invoke(input: String): String {
    return input
  }
}
