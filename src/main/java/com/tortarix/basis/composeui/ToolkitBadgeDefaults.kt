/*
 * Holds the fixed height that ToolkitBadge gives its row.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ToolkitBadgeDefaults {
  public val badgeHeight: Dp = 24.dp
}
