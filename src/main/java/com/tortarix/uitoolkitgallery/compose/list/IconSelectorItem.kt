/*
 * Draws one row of an icon picker list: the entry's icon followed by its single-line label, with
 * the whole row clickable. IconSelectorItemContent builds one IconSelectorItem holding the shared
 * list and states, and returns a lambda that a lazy list calls for each index. A click runs
 * SelectIconAction, which writes the selection, passes the rendered icon to updateUi and resets
 * the dialog state.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize

private class IconSelectorItem(
    private val items: List<Pair<String, Int>>,
    private val selectedOption: MutableState<String>,
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val iconSize: MutableState<IconSize>,
    private val backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>,
    private val updateDialogState: (VisualAccessoryDialogState) -> Unit

) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val selector = items[index]
        // The keys cover every captured value, so a new action is built only when one of them
        // changes; otherwise recomposition reuses the old one instead of keeping a stale selector
        // or callback.
        val onItemClick = remember(
            selectedOption,
            selector,
            updateUi,
            iconSize,
            backgroundShape,
            updateDialogState
        ) {
            SelectIconAction(
                selector,
                updateUi,
                updateDialogState,
                selectedOption,
                iconSize,
                backgroundShape
            )
        }

        Row(
            modifier = Modifier.clickable(onClick = onItemClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon comes from the pair's second value.
            ToolkitIconContainer(
                iconRes = selector.second,
                modifier = Modifier.padding(end = Dimensions.mediumPadding)
            )

            // A single line keeps long labels from making the row taller.
            ToolkitText(
                text = selector.first,
                modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
                maxLines = 1
            )
        }
    }
}

/**
 * The item content of the icon picker's list: row [index] is an [IconSelectorItem] of [items].
 */
internal fun IconSelectorItemContent(
    items: List<Pair<String, Int>>,
    selectedOption: MutableState<String>,
    updateUi: (@Composable () -> Unit) -> Unit,
    iconSize: MutableState<IconSize>,
    backgroundShape: MutableState<ToolkitIconContainerParams.BackgroundShape?>,
    updateDialogState: (VisualAccessoryDialogState) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit {
    // One holder serves all indices, and the returned lambda only enters its receiver scope to
    // call invoke.
    val item = IconSelectorItem(items, selectedOption, updateUi, iconSize, backgroundShape, updateDialogState)
    return { index -> with(item) { invoke(index) } }
}
