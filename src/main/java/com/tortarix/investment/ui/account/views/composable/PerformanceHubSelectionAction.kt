/*
 * Wraps a fetch of selected performance data as a plain no-argument click callback.
 */
package com.tortarix.investment.ui.account.views.composable

import androidx.compose.runtime.MutableState
import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.model.TaxSavingsEstimate
import kotlinx.coroutines.launch

private class PerformanceHubSelectionAction(
  private val uiState: PerformanceHubUiState,
  private val selectedPerformanceData: MutableState<TaxSavingsEstimate?>
) : () -> Unit {

  override fun invoke() {
    // invoke returns at once; the fetch runs later in uiState.scope and writes its result into
    // selectedPerformanceData.
    uiState.scope.launch {
      fetchSelectedPerformanceData(uiState, selectedPerformanceData)
    }
  }

}
