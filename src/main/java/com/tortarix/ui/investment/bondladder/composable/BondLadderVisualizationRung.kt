package com.tortarix.ui.investment.bondladder.composable

import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * A data transfer object to represent a single rung of a bond ladder on the visualization
 */
data class BondLadderVisualizationRung(
  val maturityDate: LocalDate,
  val yieldToMaturity: BigDecimal? = null,
  val displaysEnabledState: Boolean,
)
