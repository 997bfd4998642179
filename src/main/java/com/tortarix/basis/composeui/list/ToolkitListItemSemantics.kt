/*
 * Declares an internal semantics lambda whose body sets no properties.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val ToolkitListItemSemantics: SemanticsPropertyReceiver.() -> Unit = {
}
