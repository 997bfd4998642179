/*
 * Sorts each month tick of a MonthAffordabilityRange into an affordability band and finds the tick
 * for the chosen duration on the slider. Band bounds are looked up by band name in the range's
 * upperBounds map on every read, and listOfTicks builds a new list each time it is read.
 * getSelectedPositionWithOffset searches the list from getListOfSliderItemsWithOffset, which
 * passes straight through to the interface's implementation.
 */
package com.tortarix.path.views.affordabilityslider

import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.model.AffordabilityType
import com.tortarix.model.AffordabilityType.COMFORTABLE
import com.tortarix.model.AffordabilityType.ENUM_DEFAULT_VALUE
import com.tortarix.model.AffordabilityType.MANAGEABLE
import com.tortarix.model.AffordabilityType.STRETCH
import com.tortarix.model.AffordabilityType.UNAFFORDABLE
import com.tortarix.model.MonthAffordabilityRange
import com.tortarix.model.path.getColorAttr
import com.tortarix.path.views.AffordabilitySelectionViewModel

@Mockable
open class MonthAffordabilitySelectionViewModel(
  private val monthAffordabilityRange: MonthAffordabilityRange,
  private val durationInMonths: Int
) : AffordabilitySelectionViewModel {

  /**
   * Each bound getter throws a NullPointerException through !! if upperBounds has no key for that
   * band name.
   */
  override val comfortableUpperBound: Int
    get() = monthAffordabilityRange.upperBounds[AffordabilityType.COMFORTABLE.name]!!.toInt()

  override val manageableUpperBound: Int
    get() = monthAffordabilityRange.upperBounds[AffordabilityType.MANAGEABLE.name]!!.toInt()

  override val stretchUpperBound: Int
    get() = monthAffordabilityRange.upperBounds[AffordabilityType.STRETCH.name]!!.toInt()

  val unaffordableUpperBound: Int
    get() = monthAffordabilityRange.upperBounds[AffordabilityType.UNAFFORDABLE.name]!!.toInt()

  override val listOfTicks: List<TickViewItem>
    get() {
      val tickViewItems = mutableListOf<TickViewItem>()

      monthAffordabilityRange.tickValues.forEachIndexed { index: Int, v: Int ->
        val value = v.toInt()
        // Bands are tried in ascending order, and each upper bound is inclusive. With a
        // comfortable bound of 6 and a manageable bound of 12, a value of 6 is COMFORTABLE and 7
        // is MANAGEABLE. Values above the unaffordable bound get ENUM_DEFAULT_VALUE with the
        // disabled colour. If the bounds are not ascending, a value can match no branch and then
        // gets no tick.
        when {
          value <= comfortableUpperBound -> tickViewItems.add(
              TickViewItem(index, value, COMFORTABLE, COMFORTABLE.getColorAttr())
          )
          value <= manageableUpperBound &&
              (comfortableUpperBound + 1) <= value -> tickViewItems.add(
              TickViewItem(index, value, MANAGEABLE, MANAGEABLE.getColorAttr())
          )
          value <= stretchUpperBound && (manageableUpperBound + 1) <= value -> tickViewItems.add(
              TickViewItem(index, value, STRETCH, STRETCH.getColorAttr())
          )
          value <= unaffordableUpperBound && (stretchUpperBound + 1) <= value -> tickViewItems.add(
              TickViewItem(index, value, UNAFFORDABLE, UNAFFORDABLE.getColorAttr())
          )
          value >= unaffordableUpperBound + 1 -> tickViewItems.add(
              TickViewItem(index, value, ENUM_DEFAULT_VALUE, R.attr.colorToolkitContentDisabled)
          )
        }
      }
      return tickViewItems
    }

  override fun getSelectedPositionWithOffset(
    numberOfTicksOnScreen: Int,
    startOffset: Int
  ): Int {
    return getListOfSliderItemsWithOffset(numberOfTicksOnScreen, startOffset)
        .find { it.itemValue == durationInMonths }
        ?.let {
          // Maps the item to a screen-relative slot: itemPosition 10, startOffset 2 and 5 ticks on
          // screen give 10 - 2 + 5 - 1 = 12. If no item's value equals durationInMonths, error
          // throws an IllegalStateException.
          it.itemPosition - startOffset + numberOfTicksOnScreen - 1
        } ?: error(
        "DurationInMonths = $durationInMonths cannot be found in affordability range: " +
            "$monthAffordabilityRange"
    )
  }

  override fun getListOfSliderItemsWithOffset(
    numberOfTicksOnScreen: Int,
    startOffset: Int
  ): List<AffordabilitySliderItem> {
    return super.getListOfSliderItemsWithOffset(numberOfTicksOnScreen, startOffset)
  }
}
