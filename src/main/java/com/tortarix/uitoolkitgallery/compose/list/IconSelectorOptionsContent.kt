/*
 * Adds the icon picker's rows to a lazy list. It reads the filtered options from shared state and
 * passes them to IconSelectorItemContent, which builds each row by index. The selection, size,
 * shape, UI update and dialog callbacks go along with them. The extension function below builds
 * this object and applies it to the receiver list in one call.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.IconSize

internal class IconSelectorOptionsContent(
    private val filteredOptions: MutableState<List<Pair<String, Int>>>,
    private val selectedOption: MutableState<String>,
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val iconSize: MutableState<IconSize>,
    private val backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>,
    private val updateDialogState: (VisualAccessoryDialogState) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    // One row per currently filtered option, without keys or content types
    val options = filteredOptions.value
    // The same list snapshot supplies both the row count and the list given to the row content.
    // For example, three filtered options produce rows at indices 0 to 2 of that one list.
    lazyColumn.items(
        options.size,
        itemContent = IconSelectorItemContent(
            options, selectedOption, updateUi, iconSize, backgroundShape, updateDialogState)
    )
  }
}

/** Adds the icon picker's rows, one per filtered option, to this list. */
internal fun LazyListScope.iconSelectorItems(
    filteredOptions: MutableState<List<Pair<String, Int>>>,
    selectedOption: MutableState<String>,
    updateUi: (@Composable () -> Unit) -> Unit,
    iconSize: MutableState<IconSize>,
    backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>,
    updateDialogState: (VisualAccessoryDialogState) -> Unit
) = IconSelectorOptionsContent(
    filteredOptions, selectedOption, updateUi, iconSize, backgroundShape, updateDialogState
)(this)
