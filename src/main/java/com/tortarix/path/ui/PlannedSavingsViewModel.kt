/*
 * Bundles two nullable BigDecimal savings figures with a list of PathEvent entries.
 */
package com.tortarix.path.ui

import com.tortarix.model.path.PathEvent
import java.math.BigDecimal

data class PlannedSavingsViewModel(
  val projectedTotalCurrentSavings : BigDecimal?,
  val currentSavingsRequiredForOnTrack : BigDecimal?,
  val listOfTravelGoals : List<PathEvent>
)
