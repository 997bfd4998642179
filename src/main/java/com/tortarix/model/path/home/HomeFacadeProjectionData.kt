/*
 * Pairs a projected home affordability range with whether its bound is reasonable.
 */
package com.tortarix.model.path.home

import com.tortarix.model.HomeAffordabilityRange

data class HomeFacadeProjectionData(
  val affordabilityRange: HomeAffordabilityRange,
  val isProjectedAffordabilityBoundReasonable: Boolean
)
