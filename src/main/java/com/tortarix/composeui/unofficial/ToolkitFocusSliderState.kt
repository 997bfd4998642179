/*
 * Holds the slider's values, its start and current values, and its change and stop callbacks.
 */
package com.tortarix.composeui.unofficial

data class ToolkitFocusSliderState(
  val initialSliderPosition: Int,
  val currentSliderPosition: Int,
  val sliderValues: List<Int>,
  val onSliderValueChanged: (Int) -> Unit,
  val onSliderScrollStopped: () -> Unit,
)
