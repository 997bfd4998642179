/*
 * Shared page navigation bar dimensions: bar height, rounded button shape, and maximum text width.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ToolkitPageNavigationBarDefaults {

    val height: Dp = 48.dp
    val buttonShape: RoundedCornerShape = RoundedCornerShape(16.dp)
    val textMaxWidth: Dp = 180.dp
}
