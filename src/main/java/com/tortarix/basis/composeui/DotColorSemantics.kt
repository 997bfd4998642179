package com.tortarix.basis.composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Exposes the avatar dot color under the dot semantics key.
private class DotColorSemantics(private val dotColor: Color) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    // Stores the Color itself under this key, so readers get the color directly.
    semantics[AvatarModifierDotTag] = dotColor
  }
}
