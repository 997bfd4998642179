/*
 * Stateless semantics block object. Invoking it leaves the receiver as it was, so one shared
 * instance serves every caller.
 */
package com.tortarix.basis.composeui.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object ToolkitGenericTextFieldSemantics2 : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Sets no semantics properties.
  }
}
