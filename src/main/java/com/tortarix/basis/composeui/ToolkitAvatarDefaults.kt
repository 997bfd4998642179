/*
 * Holds shared avatar defaults; the modifier padding is one dp.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.unit.dp

object ToolkitAvatarDefaults {
  val avatarModifierPadding = 1.dp
}
