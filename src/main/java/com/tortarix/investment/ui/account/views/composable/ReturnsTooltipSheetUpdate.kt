/*
 * Suspending step that logs the returns-tooltip impression, loads the selected estimate's untitled
 * returns tooltip into the bottom sheet, then shows it.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.runtime.MutableState
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.investment.ui.account.views.TooltipBottomSheetState
import com.tortarix.model.TaxSavingsEstimate

internal suspend fun updateReturnsTooltipSheet(
  uiState: PerformanceHubUiState,
  selectedPerformanceDataState: MutableState<TaxSavingsEstimate?>
) {
  uiState.sendReturnsTooltipImpressionAnalytic()
  // selectedPerformanceDataState must hold a value here, or the !! throws.
  uiState.updateBottomSheetContent(
    TooltipBottomSheetState(
      selectedPerformanceDataState.value!!.returnsTooltip,
      null
    )
  )
  uiState.showBottomSheet()
}
