/*
 * Holds the fixed icon sizes and outline choices that LegacyLargeIcon reads to size and ring its
 * icon.
 */
package com.tortarix.basis.composeui.legacy

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LegacyIconParams {
    sealed class Size(val size: Dp) {
        object Large : Size(size = 40.dp)
        object XLarge : Size(size = 64.dp)
    }

    enum class BackgroundShape {
        OUTLINE_CIRCLE
    }
}
