/*
 * Turns a home affordability range and the current home price into slider ticks, each tagged and
 * coloured by the affordability band its value falls in. Tick values span the wider of the given
 * range and the fixed 40,000 to 3,000,000 limits, stretched further to reach the current price, in
 * steps of one fiftieth of that span. After the shared offset logic builds the slider items, the
 * first tick within one step of the current price is replaced by a tick at that exact price.
 * getSelectedPositionWithOffset then looks up that price to find the selected position.
 */
package com.tortarix.path.views.affordabilityslider

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.HomeAffordabilityRange
import com.tortarix.model.path.getColorAttr
import com.tortarix.path.views.AffordabilitySelectionViewModel
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Mockable
open class HomeAffordabilitySelectionViewModel(
  private val homeAffordabilityRange: HomeAffordabilityRange,
  private val currentHomePrice: Int
) : AffordabilitySelectionViewModel {

  val minValue: Int
    get() = min(MIN_HOME_VALUE, homeAffordabilityRange.originalMin.toInt())

  val maxValue: Int
    get() = max(MAX_HOME_VALUE, homeAffordabilityRange.originalMax.toInt())

  /**
   * Min is at most 40,000 and max at least 3,000,000, so the step is at least 59,200; with exactly
   * those limits the ticks run 40,000, 99,200, and so on up to 3,000,000, giving 51 ticks.
   */
  val stepSize
    get() = (maxValue - minValue) / 50

  override val listOfTicks: List<TickViewItem>
    get() {
      val tickList = mutableListOf<TickViewItem>()
      // The current price moves the start or end only when it lies outside the range, so such a
      // price gets a tick at its own value.
      val startValue = currentHomePrice.takeIf { it <= minValue } ?: minValue
      val endValue = currentHomePrice.takeIf { it >= maxValue } ?: maxValue
      (startValue..endValue step stepSize).forEachIndexed { index, value ->
        val affordabilityType = getAffordabilityTypeForHomeValue(value)
        tickList.add(
          TickViewItem(
            index, value, affordabilityType,
            affordabilityType.getColorAttr()
          )
        )
      }
      return tickList
    }

  /**
   * upperBounds is keyed by the enum name and must hold a BigDecimal for each band; a missing key
   * or another type makes the cast throw.
   */
  override val comfortableUpperBound: Int
    get() = (homeAffordabilityRange.upperBounds[AffordabilityType.COMFORTABLE.name] as BigDecimal).toInt()

  override val manageableUpperBound: Int
    get() = (homeAffordabilityRange.upperBounds[AffordabilityType.MANAGEABLE.name] as BigDecimal).toInt()

  override val stretchUpperBound: Int
    get() = (homeAffordabilityRange.upperBounds[AffordabilityType.STRETCH.name] as BigDecimal).toInt()

  override fun getListOfSliderItemsWithOffset(
    numberOfTicksOnScreen: Int,
    startOffset: Int
  ): List<AffordabilitySliderItem> {
    val sliderItemWithOffSetList =
      super.getListOfSliderItemsWithOffset(numberOfTicksOnScreen, startOffset) as MutableList<AffordabilitySliderItem>
    var tickAdded = false
    // Replaces the first tick close to the current home price with a tick at the exact price
    sliderItemWithOffSetList.forEachIndexed { index, item ->
      if (abs(currentHomePrice - item.itemValue) < stepSize && !tickAdded) {
        if (item is TickViewItem) {
          val affordabilityType = getAffordabilityTypeForHomeValue(currentHomePrice)
          sliderItemWithOffSetList[index] = TickViewItem(
            index, currentHomePrice, affordabilityType,
            affordabilityType.getColorAttr()
          )
          tickAdded = true
        }
      }
    }
    return sliderItemWithOffSetList
  }

  private fun getAffordabilityTypeForHomeValue(homeValue: Int) =
    when {
      // Bands are tested in order, so with bounds of 200,000, 300,000 and 400,000 a 250,000 home
      // is MANAGEABLE and a 450,000 home is UNAFFORDABLE.
      homeValue <= comfortableUpperBound -> AffordabilityType.COMFORTABLE
      homeValue in (comfortableUpperBound + 1)..manageableUpperBound -> AffordabilityType.MANAGEABLE
      homeValue in (manageableUpperBound + 1)..stretchUpperBound -> AffordabilityType.STRETCH
      homeValue >= stretchUpperBound + 1 -> AffordabilityType.UNAFFORDABLE

      else -> throw IllegalStateException(
        "Home value cannot be out of the bounds. HomeValue = " +
          "$homeValue, min=$minValue, max=$maxValue, comfortableUpperBound=$comfortableUpperBound, manageableUpperBound=$manageableUpperBound " +
          "stretchUpperBound=$stretchUpperBound, currentHomePrice=$currentHomePrice"
      )
    }

  override fun getSelectedPositionWithOffset(numberOfTicksOnScreen: Int, startOffset: Int): Int =
    getListOfSliderItemsWithOffset(numberOfTicksOnScreen, startOffset).firstOrNull {
      // The exact match depends on the replacement in getListOfSliderItemsWithOffset; for example,
      // position 10 with a start offset of 4 and 5 ticks on screen gives 10 - 4 + 4 = 10.
      it.itemValue == currentHomePrice
    }?.let { item ->
      item.itemPosition.minus(startOffset)
        .plus(numberOfTicksOnScreen - 1)
    } ?: throw IllegalStateException(
      "CurrentHomePrice = $currentHomePrice " +
        "cannot be found in affordability range: $homeAffordabilityRange"
    )
}
