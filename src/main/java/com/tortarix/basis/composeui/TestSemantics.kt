/*
 * Gives tests a typed semantics key for alert message text and a plain string tag for the warning
 * icon.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.semantics.SemanticsPropertyKey

object TestSemantics {
    val AlertMessageTag = SemanticsPropertyKey<String>("AlertMessageTag")
    val AlertWarningIconTag = "AlertWarningIconTag"
}
