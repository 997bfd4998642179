/*
 * Callback that writes the selector state into the shared dialog state when invoked.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.runtime.MutableState

internal class ListItemSelectorOpener(
    private val dialog: MutableState<VisualAccessoryDialogState>
) : () -> Unit {
  override fun invoke() {
    dialog.value = VisualAccessoryDialogState.Selector
  }
}
