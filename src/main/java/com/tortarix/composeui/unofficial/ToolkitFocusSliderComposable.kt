/*
 * Shows a tick slider over a list of values by wrapping the view-based FocusSliderView, or a
 * notice text in inspection mode. The view works in indices from 0 to size minus 1, while the
 * state holds actual values. Positions are mapped to indices with indexOf, and scroll callbacks
 * map the reported index back to a value for the state's callbacks.
 */
package com.tortarix.composeui.unofficial

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView

import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView
import com.tortarix.ui.toolkit.unofficial.focusslider.TickViewItem

import unnamed.TortarixTheme

/**
 * Passed to setup as the offsetSpace of the ticks.
 */
const val SLIDER_TICK_OFFSET = 10

@Composable
fun ToolkitFocusSliderComposable(
  state: ToolkitFocusSliderState,
  isPreview: Boolean = LocalInspectionMode.current,
) {
  var isAdjustingSlider by remember { mutableStateOf(false) }

  // Defaults to inspection mode, so previews show this notice instead of the view.
  if (isPreview) {
    ToolkitText(
      text = "[Slider hidden in Previews]",
      modifier = Modifier.padding(Dimensions.contentPadding),
      color = TortarixTheme.colors.contentDisabled,
      textAlign = TextAlign.Center,
    )
  } else {
    // Update runs after creation and again when the state it reads changes, so setup, progress and
    // listener are reapplied each time.
    AndroidView(
      modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .testTag("editLadderLengthSlider"),
      factory = { context -> FocusSliderView(context) },
      update = { view ->
        view.setup(
          /* startPosition = */
          state.sliderValues.indexOf(state.initialSliderPosition),
          /* min = */
          0,
          /* max = */
          state.sliderValues.size - 1,
          /* numberOfTicks = */
          state.sliderValues.size - 1,
          /* offsetSpace = */
          SLIDER_TICK_OFFSET,
          /* showLabels = */
          true,
        )
        view.setProgress(state.sliderValues.indexOf(state.currentSliderPosition))
        view.setFocusChangeListener(
          object : FocusSliderScrollChangeListener {
            override fun onUserScrollStarted(sliderItem: TickViewItem) {
              isAdjustingSlider = true
            }

            // itemValue is used as an index into sliderValues: with values [2, 4, 6], tick 1 sends
            // 4 to onSliderValueChanged.
            override fun onUserScrollChanged(sliderItem: TickViewItem) {
              state.onSliderValueChanged(state.sliderValues[sliderItem.itemValue])
            }

            override fun onUserScrollStopped(sliderItem: TickViewItem) {
              state.onSliderScrollStopped()
            }
          },
        )
      },
    )
  }
}
