/*
 * Fixed sizes for a notice's leading icon and action icon buttons.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ToolkitNoticeDefaults {

    val leadingIconSize: Dp = 20.dp
    val actionIconButtonSize: Dp = 44.dp
}
