package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$BondLadderRungCardComposableKt` {
  /**
   * Each label and value pair appears twice, differing only in the final Boolean, so both states
   * of that flag render with identical text.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    RungCardStat("YTM", "5.05%", "test", null, false)
  }

  @JvmField
  var lambda_2: @Composable () -> Unit = {
    RungCardStat("YTM", "5.05%", "test", null, true)
  }

  @JvmField
  var lambda_3: @Composable () -> Unit = {
    RungCardStat("Market Value", "$8,500.00", "test", null, false)
  }

  @JvmField
  var lambda_4: @Composable () -> Unit = {
    RungCardStat("Market Value", "$8,500.00", "test", null, true)
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  internal fun getLambda_3(): @Composable () -> Unit = lambda_3

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4
}
