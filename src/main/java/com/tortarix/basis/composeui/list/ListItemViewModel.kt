package com.tortarix.basis.composeui.list

import androidx.compose.runtime.Composable

/** The view model definition for a row in the list with consistent UI properties. */
public data class ListItemViewModel(
  val primaryContent: Content? = null,
  val secondaryContent: Content? = null,
  val primaryValue: Content? = null,
  val secondaryValue: Content? = null,
  val leftAccessory: VisualAccessory? = null,
  val rightAccessory: InteractiveAccessory? = null,
  val tertiaryContent: (@Composable () -> Unit)? = null,
  val drawConnectingLine: Boolean = false,
  val onClick: (() -> Unit)? = null,
  /** Draws the row on the highlighted surface. */
  val isHighlighted: Boolean = false,
) : ListContent {

  /**
   * Kept out of the constructor, so equals, hashCode and copy ignore these flags, and a copy
   * starts with both false.
   */
  internal var drawLineFromTop = false
  internal var drawLineFromBottom = false

  /**
   * Flags are only ever set, never cleared.
   */
  internal fun updatePropertiesFromPreviousItem(previousItem: ListContent?) {
    if (drawConnectingLine) {
      drawLineFromBottom = true
    }

    // A non-item predecessor, such as a SectionHeader, never gets a line drawn in from above.
    if (previousItem !is ListItemViewModel) return

    if (previousItem.drawConnectingLine) {
      drawLineFromTop = true
    }
  }
}
