/*
 * Holds an already formatted average yield and advisory fee. When the bottom sheet composes its
 * content, it renders them through the additional-deposits yield sheet composable.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardYieldForAdditionalDepositsBottomSheet

internal class AverageYieldForAdditionalDepositsBottomSheetContent(
  private val averageYield: String,
  private val advisoryFee: String
) : @Composable (BottomSheetDialogScope) -> Unit {
  @Composable
  override fun invoke(scope: BottomSheetDialogScope) {
    BondLadderDashboardYieldForAdditionalDepositsBottomSheet(averageYield, advisoryFee)
  }
}
