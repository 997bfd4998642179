/*
 * Bundles a time-off projection's month affordability range, affordability and go-broke age
 * impact.
 */
package com.tortarix.model.path.timeoff

import com.tortarix.model.AffordabilityType
import com.tortarix.model.MonthAffordabilityRange

interface TimeOffFacadeProjectionData {
  val monthAffordabilityRange: MonthAffordabilityRange
  val affordability: AffordabilityType
  val goBrokeAgeImpact: Int
}
