/*
 * Immutable holder of a travel goal's affordability figures. TravelFacade creates it only when the
 * projection supplies an affordability range.
 */
package com.tortarix.model.path.timeoff

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityType
import com.tortarix.model.MonthAffordabilityRange

@Mockable
data class TravelFacadeProjectionData(
  override val monthAffordabilityRange: MonthAffordabilityRange,
  override val affordability: AffordabilityType,
  override val goBrokeAgeImpact: Int
) : TimeOffFacadeProjectionData
