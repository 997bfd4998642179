/*
 * On a keyboard action, builds text content from the current text, places it in the configured
 * list-item slot, passes its composable to the UI and closes the dialog.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tortarix.basis.composeui.list.Content
import com.tortarix.basis.composeui.list.ListItemSlot

internal class ContentTextEditorSubmit(
    private val updateUi: (@Composable () -> Unit) -> Unit,
    private val updateDialogState: (ContentDialogState) -> Unit,
    private val textState: MutableState<String>,
    private val itemSlot: ListItemSlot,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The apply block sets the slot on the new content before toComposable runs, so the
        // conversion sees it.
        updateUi(
            Content.Text(
                textState.value
            ).apply { slot = itemSlot }.toComposable()
        )
        updateDialogState(ContentDialogState.None)
    }
}
