/*
 * Holds a composable lambda that draws the additional-deposits yield bottom sheet with two sample
 * percentage strings.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$BondLadderDashboardYieldForAdditionalDepositsBottomSheetComposableKt` {
  @JvmField
  var yieldForAdditionalDepositsBottomSheet: @Composable () -> Unit = {
    BondLadderDashboardYieldForAdditionalDepositsBottomSheet("5.29%", "0.25%")
  }

  /**
   * The getter reads the field on each call, so it returns any lambda assigned later.
   */
  internal fun getYieldForAdditionalDepositsBottomSheet(): @Composable () -> Unit = yieldForAdditionalDepositsBottomSheet
}
