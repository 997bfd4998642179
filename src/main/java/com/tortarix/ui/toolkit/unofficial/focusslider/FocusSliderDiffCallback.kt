/*
 * Tells DiffUtil how two slider lists differ: items match by itemValue, and matched items count as
 * unchanged only when they are fully equal.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import androidx.recyclerview.widget.DiffUtil

class FocusSliderDiffCallback(
  val oldSliderItems: List<FocusSliderItem>,
  val newSliderItems: List<FocusSliderItem>
) : DiffUtil.Callback() {
  override fun getOldListSize(): Int {
    return oldSliderItems.size
  }

  override fun getNewListSize(): Int {
    return newSliderItems.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Items with the same value match even if their types differ, for example a tick and a dot
    // both at 0.
    return oldSliderItems[oldItemPosition].itemValue == newSliderItems[newItemPosition].itemValue
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldSliderItems[oldItemPosition] == newSliderItems[newItemPosition]
  }
}
