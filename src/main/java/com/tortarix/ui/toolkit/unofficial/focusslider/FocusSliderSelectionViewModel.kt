/*
 * Builds slider items for the integer range minValue..maxValue. Each value gets one tick carrying
 * its position relative to minValue and a flag for initialValue, and the padded list frames those
 * ticks with dot items.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import com.tortarix.colorsystem.R

class FocusSliderSelectionViewModel(
  val minValue: Int,
  val maxValue: Int,
  val initialValue: Int,
  val showSelectedTriangle: Boolean = true
) {

  fun getListOfTicks(): List<TickViewItem> {
    return (minValue..maxValue).map {
      TickViewItem(
          it - minValue,
          it,
          it == initialValue,
          R.attr.colorToolkitContentInteractiveDefault
      )
    }
  }

  /**
   * Example: range 0..4 with 7 ticks on screen and offset 3 gives dots 0-2, ticks at positions
   * 3-7, then 4 dots at 8-11, twelve items in all.
   */
  fun getListOfSliderItemsWithOffset(
    numberOfTicksOnScreen: Int,
    highlightedItemOffset: Int
  ): List<FocusSliderItem> {
    val ticks = mutableListOf<FocusSliderItem>()

    val listOfTicks = getListOfTicks()
    val tickCount = listOfTicks.size
    val dotCount = numberOfTicksOnScreen - highlightedItemOffset
    (0 until highlightedItemOffset).map { ticks.add(DotViewItem(it)) }
    (0 until tickCount).map {
      val item = listOfTicks[it]
      val centeredIndex = item.itemPosition + highlightedItemOffset
      ticks.add(TickViewItem(centeredIndex, item.itemValue, item.isInitialValue,
          R.attr.colorToolkitContentDivider)
      )
    }
    (0 until dotCount).map { ticks.add(DotViewItem(it + tickCount + highlightedItemOffset)) }

    return ticks.toList()
  }
}
