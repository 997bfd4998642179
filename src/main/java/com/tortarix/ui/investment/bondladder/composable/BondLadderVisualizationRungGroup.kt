package com.tortarix.ui.investment.bondladder.composable

import com.tortarix.model.YearMonth
import java.math.BigDecimal

/**
 * A data transfer object to represent a group of rungs and their average yield.
 */
data class BondLadderVisualizationRungGroup(
  val minMaturityMonths: Int,
  val maxMaturityMonths: Int,
  val earliestMaturityMonth: YearMonth?,
  val latestMaturityMonth: YearMonth?,
  val averageYieldAtPurchase: BigDecimal? = null,
  val bondLadderRungs: MutableList<BondLadderVisualizationRung> = mutableListOf(),
)
