/*
 * Tells DiffUtil how two snapshots of slider items compare: an item keeps its identity when its
 * itemValue matches, so two items sharing a value count as the same one, and it is unchanged only
 * when the items are equal.
 */
package com.tortarix.path.views.affordabilityslider

import androidx.recyclerview.widget.DiffUtil

class AffordabilitySliderDiffCallback constructor(
  private val oldSliderItems: List<AffordabilitySliderItem>,
  private val newSliderItems: List<AffordabilitySliderItem>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int = oldSliderItems.size
  override fun getNewListSize(): Int = newSliderItems.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldSliderItems[oldItemPosition].itemValue == newSliderItems[newItemPosition].itemValue
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldData = oldSliderItems[oldItemPosition]
    val newData = newSliderItems[newItemPosition]
    return oldData == newData
  }
}
