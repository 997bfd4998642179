/*
 * Writes the given text into the semantics under ToolkitTextfieldHelperTextTag and is passed
 * wherever a semantics block is expected.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class SetHelperTextTagSemantics(private val text: String) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics[ToolkitTextfieldHelperTextTag] = text
  }
}
