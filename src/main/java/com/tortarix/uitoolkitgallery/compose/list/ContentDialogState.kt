/*
 * Closed set of four singleton states, so a `when` over it needs no `else`.
 */
package com.tortarix.uitoolkitgallery.compose.list

sealed class ContentDialogState {
  object None : ContentDialogState()
  object TextEditor : ContentDialogState()
  object BadgeEditor : ContentDialogState()
  object Selector : ContentDialogState()
}
