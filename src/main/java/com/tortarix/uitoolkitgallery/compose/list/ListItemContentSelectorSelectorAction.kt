/*
 * When invoked, switches the shared dialog state to the selector, whichever dialog state was set
 * before.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

internal class ListItemContentSelectorSelectorAction(
    private val dialogState: MutableState<ContentDialogState>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = ContentDialogState.Selector
    }
}
