/*
 * Turns focus slider scroll events into bond-ladder callbacks: a start sets isAdjustingSlider,
 * each change reports the converted value, and a stop reports the final value and then clears the
 * flag.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.runtime.MutableState
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.ui.toolkit.unofficial.focusslider.TickViewItem

class BondLadderLongestRungScrollListener(
  private val isAdjustingSlider: MutableState<Boolean>,
  private val minRungLengthMonths: Int,
  private val onSliderValueChanged: (Int) -> Unit,
  private val onSlideCompleted: (Int) -> Unit,
) : FocusSliderScrollChangeListener {

  override fun onUserScrollStarted(sliderItem: TickViewItem) {
    isAdjustingSlider.value = true
  }

  override fun onUserScrollChanged(sliderItem: TickViewItem) {
    // Callers get the value only after sliderValueToLongestRungLengthInMonths applies
    // minRungLengthMonths to the raw tick value.
    val itemValue = sliderItem.itemValue.sliderValueToLongestRungLengthInMonths(minRungLengthMonths)
    onSliderValueChanged(itemValue)
  }

  override fun onUserScrollStopped(sliderItem: TickViewItem) {
    val newLongestRungLengthInMonths =
      sliderItem.itemValue.sliderValueToLongestRungLengthInMonths(minRungLengthMonths)
    // onSlideCompleted runs while isAdjustingSlider is still true; the flag is cleared only after
    // it returns.
    onSlideCompleted(newLongestRungLengthInMonths)
    isAdjustingSlider.value = false
  }
}
