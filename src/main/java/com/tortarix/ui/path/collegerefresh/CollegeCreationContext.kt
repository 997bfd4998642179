/*
 * Pairs a retirement plan with an optional selected child and college data. @JvmOverloads lets
 * Java callers leave out trailing arguments, which default to null.
 */
package com.tortarix.ui.path.collegerefresh

import com.tortarix.model.CollegeData
import com.tortarix.model.RetirementPlan

data class CollegeCreationContext @JvmOverloads constructor(
  val retirementPlan: RetirementPlan,
  val selectedChildExternalId: String? = null,
  val selectedChildName: String? = null,
  val selectedCollegeData: CollegeData? = null
)
