/*
 * Holds one composable lambda that draws the account value summary bottom sheet with fixed sample
 * data. The lambda is reachable through a mutable JVM field and an internal getter that returns
 * whatever the field holds.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import kotlinx.collections.immutable.persistentListOf

object `ComposableSingletons$BondLadderAccountValueSummaryBottomSheetComposableKt` {
  /**
   * Each run builds a new sheet scope and a two-item persistent list. The total string is a
   * literal here, not derived from the metric values.
   */
  @JvmField
  var accountValueSummaryBottomSheet: @Composable () -> Unit = {
    BondLadderAccountValueSummaryBottomSheetComposable(BottomSheetDialogScope(),
      persistentListOf(AccountValueSummaryMetricItemUiState("Diversified portfolio", "$1,000.00"),
        AccountValueSummaryMetricItemUiState("Pending investments", "$200.30")), "$1,200.30")
  }

  internal fun getAccountValueSummaryBottomSheet(): @Composable () -> Unit = accountValueSummaryBottomSheet
}
