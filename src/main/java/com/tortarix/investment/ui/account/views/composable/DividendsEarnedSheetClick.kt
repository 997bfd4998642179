/*
 * Opens the bottom sheet on the selected estimate's dividends-earned tooltip under the given
 * title, doing the work in the UI state's coroutine scope.
 */
package com.tortarix.investment.ui.account.views.composable

import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.investment.ui.account.views.TooltipBottomSheetState
import com.tortarix.model.TaxSavingsEstimate
import kotlinx.coroutines.launch

internal class DividendsEarnedSheetClick(
  private val uiState: PerformanceHubUiState,
  private val selectedPerformanceData: TaxSavingsEstimate?,
  private val dividendsReceivedBottomSheetTitle: String
) : () -> Unit {

  override fun invoke() {
    uiState.scope.launch {
      // The content is set before showBottomSheet so the sheet opens on this tooltip;
      // selectedPerformanceData must be non-null by click time.
      uiState.updateBottomSheetContent(
        TooltipBottomSheetState(
          selectedPerformanceData!!.dividendsEarnedTooltip,
          dividendsReceivedBottomSheetTitle
        )
      )
      uiState.showBottomSheet()
    }
  }
}
