/*
 * Fixed dp sizes for the bottom sheet's drag handle, corners, buttons and navigation icon.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.ui.unit.dp

internal object ToolkitBottomSheetDefaults {
    val dragHandleWidth = 32.dp
    val dragHandleHeight = 4.dp
    val bottomSheetCornerSize = 28.0.dp
    val buttonCornerRadius = 16.0.dp
    val navIconButtonSize = 48.0.dp
}
