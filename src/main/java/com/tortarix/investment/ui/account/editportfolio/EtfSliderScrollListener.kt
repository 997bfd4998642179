/*
 * Forwards slider drag events for one asset to the allocation view's screen. A drag start marks
 * the view as adjusting and records the starting value for logging. Each change reports an
 * in-progress weight. The stop clears the flag, reports the final weight and logs the edit.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.model.investment.Asset
import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderScrollChangeListener
import com.tortarix.ui.toolkit.unofficial.focusslider.TickViewItem

import java.math.BigDecimal

internal class EtfSliderScrollListener(
  private val view: EditManagedPortfolioAllocationView,
  private val asset: Asset
) : FocusSliderScrollChangeListener {
  override fun onUserScrollStarted(sliderItem: TickViewItem) {
    // Every callback does nothing when the screen has no view attached.
    if (view.screen.view != null) {
      view.isUserAdjustingSlider = true
      view.originalAllocationForEventLogging = sliderItem.itemValue
    }
  }

  override fun onUserScrollChanged(sliderItem: TickViewItem) {
    if (view.screen.view != null) {
      view.screen.onWeightAdjusting(asset, BigDecimal(sliderItem.itemValue))
    }
  }

  override fun onUserScrollStopped(sliderItem: TickViewItem) {
    if (view.screen.view != null) {
      view.isUserAdjustingSlider = false
      view.screen.onWeightAdjusted(asset, BigDecimal(sliderItem.itemValue))
      view.screen.eventLoggingForEditSecurityWeight(asset, sliderItem.itemValue)
    }
  }
}
