package com.tortarix.investment.ui.account.views.composable

import androidx.compose.runtime.MutableState
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.ui.investment.extensions.getDisplayTitle
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselData
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView

/**
 * Update function for the PillSelectorCarousel view: fills it with one pill per time range,
 * marks the selected range and updates the selected range and data when a pill is clicked.
 */
internal class PillSelectorCarouselSetup(
  private val uiState: PerformanceHubUiState,
  private val selectedPerformanceRangeState: MutableState<AbstractPeriodRange?>,
  private val selectedPerformanceDataState: MutableState<TaxSavingsEstimate?>
) : (PillSelectorCarouselView) -> Unit {

  override fun invoke(it: PillSelectorCarouselView) {
    val state = uiState
    val rangeState = selectedPerformanceRangeState
    val dataState = selectedPerformanceDataState
    // Every pill is rebuilt, one per timeRangeList entry and in the same order. Selection is
    // matched by identifier, so a null current range selects no pill.
    it.replaceAll(
      state.timeRangeList.map { range ->
        PillSelectorCarouselData(
          range.getDisplayTitle(),
          range.identifier == rangeState.value?.identifier
        ) {
          state.sendTimeRangeSelectionAnalytic(range)
          rangeState.value = range
          // If a range has no estimate in the map, the selected data becomes null.
          dataState.value = state.taxSavingsEstimates.taxSavingsEstimatesForEachPeriodRange[range.identifier]
        }
      }
    )
  }
}
