package com.tortarix.path.views

import com.tortarix.path.views.affordabilityslider.AffordabilitySliderItem
import com.tortarix.path.views.affordabilityslider.DotViewItem
import com.tortarix.path.views.affordabilityslider.TickViewItem

/**
 * This class holds the selection state of the slider.
 */
interface AffordabilitySelectionViewModel {

  /**
   * Position of selected tick.
   */
  fun getSelectedPositionWithOffset(
    /**
     * Max number of ticks that can be drawn on the screen at a time for the selected device.
     */
    numberOfTicksOnScreen: Int,
    startOffset: Int
  ): Int

  /**
   * Holds the list of ticks for the slider.
   */
  val listOfTicks: List<TickViewItem>

  /**
   * Upper bound of manageable affordability
   */
  val manageableUpperBound: Int

  /**
   * Upper bound of comfortable affordability
   */
  val comfortableUpperBound: Int

  /**
   * Upper bound of stretch affordability
   */
  val stretchUpperBound: Int

  /**
   * Segments the slider for adapter.
   *
   * @param numberOfTicksOnScreen max number of rectangular ticks that can be drawn on screen
   *
   * @return Segmented slider view
   */
  fun getListOfSliderItemsWithOffset(numberOfTicksOnScreen: Int, startOffset: Int): List<AffordabilitySliderItem> {
    // The items are startOffset leading dots, then the ticks shifted by startOffset, then trailing
    // dots. With 7 ticks on screen, an offset of 3 and 5 ticks, that is dots 0-2, ticks 3-7 and
    // dots 8-10, for 11 items.
    val offsetList: MutableList<AffordabilitySliderItem> = ArrayList()
    val listOfTicks = listOfTicks
    val listSize = listOfTicks.size
    // When startOffset is numberOfTicksOnScreen or more, this is zero or negative and no trailing
    // dots are added.
    val emptyDotsNeeded = numberOfTicksOnScreen - startOffset - 1
    for (i in 0 until startOffset) {
      offsetList.add(DotViewItem(i))
    }
    for (i in 0 until listSize) {
      val tickViewItem = listOfTicks[i]

      // Offset the position of each tick with startOffset and add
      // it to the offsetList
      offsetList.add(
        TickViewItem(
          tickViewItem.itemPosition + startOffset, tickViewItem.itemValue,
          tickViewItem.itemAffordability, tickViewItem.itemColorAttr
        )
      )
    }
    for (i in 0 until emptyDotsNeeded) {
      offsetList.add(DotViewItem(i + listSize + startOffset))
    }
    return offsetList
  }
}
