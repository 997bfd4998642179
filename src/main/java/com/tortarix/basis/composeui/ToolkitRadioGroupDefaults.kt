/*
 * Fixed dp sizes for drawing radio buttons: total size, padding, and dot radii for the unselected
 * and selected states.
 */
package com.tortarix.basis.composeui

import androidx.compose.ui.unit.dp

internal object ToolkitRadioGroupDefaults {
    val radioButtonTotalSize = 18.dp
    val radioButtonPadding = 3.dp
    val unSelectedRadioButtonRadius = 1.dp
    val selectedRadioButtonRadius = 5.dp
}
