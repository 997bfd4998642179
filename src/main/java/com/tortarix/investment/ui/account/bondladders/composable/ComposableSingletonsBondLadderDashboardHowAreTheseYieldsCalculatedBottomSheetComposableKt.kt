/*
 * Keeps a composable lambda that draws the bottom sheet explaining how yields are calculated,
 * using fixed sample inputs, through a reassignable field and an internal getter.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import com.tortarix.text.MoneyFormatterImpl
import java.math.BigDecimal

object `ComposableSingletons$BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheetComposableKt` {
  /**
   * The five leading arguments are all Strings passed by position, so reordering them would swap
   * which label shows which value without any type error.
   */
  @JvmField
  var howAreTheseYieldsCalculatedBottomSheet: @Composable () -> Unit = {
    BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet("5.01%", "6.45%",
      "0.25%", "6%", "37%", FilingStatus.MARRIED_JOINT, StateAbbreviation.FL,
      BigDecimal(280_000),
      {},
      MoneyFormatterImpl())
  }

  internal fun getHowAreTheseYieldsCalculatedBottomSheet(): @Composable () -> Unit = howAreTheseYieldsCalculatedBottomSheet
}
