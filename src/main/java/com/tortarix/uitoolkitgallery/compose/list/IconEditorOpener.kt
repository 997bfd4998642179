/*
 * Callback that moves the visual accessory dialog into its icon editor state.
 */
package com.tortarix.uitoolkitgallery.compose.list

internal class IconEditorOpener(
    private val updateDialogState: (VisualAccessoryDialogState) -> Unit
) : () -> Unit {
  override fun invoke() {
    updateDialogState(VisualAccessoryDialogState.IconEditor)
  }
}
