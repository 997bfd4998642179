/*
 * Keeps a composable lambda that draws the tax equivalent yield bottom sheet with fixed sample
 * values, exposed as a reassignable field plus an internal getter.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.text.MoneyFormatterImpl
import java.math.BigDecimal

object `ComposableSingletons$BondLadderDashboardTaxEquivalentYieldBottomSheetComposableKt` {
  /**
   * This takes the same leading inputs as the yield explanation sheet, plus three empty callbacks,
   * so every action the sheet offers here is a no-op.
   */
  @JvmField
  var taxEquivalentYieldBottomSheet: @Composable () -> Unit = {
    BondLadderDashboardTaxEquivalentYieldBottomSheet("5.01%", "6.45%",
      "0.25%", "6%", "37%", FilingStatus.MARRIED_JOINT, StateAbbreviation.FL,
      BigDecimal(280_000),
      {},
      {},
      {},
      MoneyFormatterImpl())
  }

  internal fun getTaxEquivalentYieldBottomSheet(): @Composable () -> Unit = taxEquivalentYieldBottomSheet
}
