/*
 * Holds the values the college part of the assumptions screen shows: the target school, its data,
 * the year span, and projected cost and aid.
 */
package com.tortarix.path.ui.assumptions

import com.tortarix.model.CollegeData
import java.math.BigDecimal

data class AssumptionsCollegeSectionViewModel(
  val targetSchoolName: String,
  val collegeData: CollegeData,
  val numYearsInCollege: Int,
  val projectedTotalCost: BigDecimal,
  val projectedFinancialAid: BigDecimal,
  val projectedFinancialAidPerYear: BigDecimal,
  val startYear: Int,
  val endYear: Int,
)
