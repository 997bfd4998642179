/*
 * Keeps four composable lambdas that render single rung card stats, either a percentage or a money
 * value. Each value appears in a left-aligned and a right-aligned form, and each has its own field
 * and getter.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.runtime.Composable

object `ComposableSingletons$BondLadderRungCardComposableKt` {
  /**
   * The fourth argument is null and the final false selects the non-right-aligned layout.
   */
  @JvmField
  var ytmStat: @Composable () -> Unit = {
    RungCardStat("YTM", "5.05%", "test", null, false)
  }

  /**
   * This is identical to ytmStat except the final flag is true.
   */
  @JvmField
  var ytmStatRightAligned: @Composable () -> Unit = {
    RungCardStat("YTM", "5.05%", "test", null, true)
  }

  @JvmField
  var marketValueStat: @Composable () -> Unit = {
    RungCardStat("Market Value", "$8,500.00", "test", null, false)
  }

  @JvmField
  var marketValueStatRightAligned: @Composable () -> Unit = {
    RungCardStat("Market Value", "$8,500.00", "test", null, true)
  }

  /**
   * Each getter returns its field's current value, so reassigning a field changes what the getter
   * yields.
   */
  internal fun getYtmStat(): @Composable () -> Unit = ytmStat

  internal fun getYtmStatRightAligned(): @Composable () -> Unit = ytmStatRightAligned

  internal fun getMarketValueStat(): @Composable () -> Unit = marketValueStat

  internal fun getMarketValueStatRightAligned(): @Composable () -> Unit = marketValueStatRightAligned
}
