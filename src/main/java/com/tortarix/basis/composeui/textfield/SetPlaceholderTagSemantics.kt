/*
 * Writes the given text into the semantics under ToolkitTextfieldPlacholderTag and is passed
 * wherever a semantics block is expected.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class SetPlaceholderTagSemantics(private val text: String) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics[ToolkitTextfieldPlacholderTag] = text
  }
}
