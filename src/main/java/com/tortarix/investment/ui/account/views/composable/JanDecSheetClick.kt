/*
 * Opens the bottom sheet on the given janDec tooltip sections with a null title, doing the work in
 * the UI state's coroutine scope.
 */
package com.tortarix.investment.ui.account.views.composable

import com.tortarix.investment.ui.account.views.PerformanceHubUiState
import com.tortarix.investment.ui.account.views.TooltipBottomSheetState
import com.tortarix.model.TaxSavingsTooltipSection
import kotlinx.coroutines.launch

internal class JanDecSheetClick(
  private val uiState: PerformanceHubUiState,
  private val janDecTooltipContent: List<TaxSavingsTooltipSection>
) : () -> Unit {

  override fun invoke() {
    uiState.scope.launch {
      // The content is replaced before showBottomSheet so the sheet opens on these sections.
      uiState.updateBottomSheetContent(TooltipBottomSheetState(janDecTooltipContent, null))
      uiState.showBottomSheet()
    }
  }
}
