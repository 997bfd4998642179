/*
 * Applies a picked icon entry: it records the label as the selected option, hands updateUi a
 * composable of the icon built with the current size and background shape, then closes the dialog
 * by setting its state to None.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.list.VisualAccessory
import com.tortarix.basis.composeui.theme.IconSize

internal class SelectIconAction(
    private val it: Pair<String, Int>,
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val updateDialogState: (VisualAccessoryDialogState) -> Unit,
    private val selectedOption: MutableState<String>,
    private val iconSize: MutableState<IconSize>,
    private val backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>
) : () -> Unit {
    override fun invoke() {
        selectedOption.value = it.first
        // Size and shape are read at click time, not at construction.
        updateUi(
            VisualAccessory.Icon(
                it.second,
                iconSize.value,
                backgroundShape.value
            ).toComposable()
        )
        updateDialogState(VisualAccessoryDialogState.None)
    }
}
