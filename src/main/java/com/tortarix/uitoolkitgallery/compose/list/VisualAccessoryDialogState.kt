/*
 * Names which dialog is open: none, the selector or the icon editor.
 */
package com.tortarix.uitoolkitgallery.compose.list

sealed class VisualAccessoryDialogState {
  object None : VisualAccessoryDialogState()
  object Selector : VisualAccessoryDialogState()
  object IconEditor : VisualAccessoryDialogState()
}
