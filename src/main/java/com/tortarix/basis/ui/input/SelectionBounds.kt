package com.tortarix.basis.ui.input

/**
 * Represents a range of selection on a text field.
 *
 * @param startIndex [Int] that represents the left bound (inclusive) of the selection.
 * @param endIndex [Int] that represents the right bound (exclusive) of the selection.
 */
data class SelectionBounds(val startIndex: Int, val endIndex: Int = startIndex) {

  /**
   * [Boolean] that returns whether the range of selection covers at least 1 character
   */
  fun isRangeSelected() = startIndex != endIndex
}
