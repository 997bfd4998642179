/*
 * Immutable snapshot of a college goal's amounts, affordability bounds, start year, chart data,
 * pictures, savings, advice cards, plan and display flags, compared and copied by value as a
 * Kotlin data class.
 */
package com.tortarix.path.ui.collegerefresh

import com.tortarix.model.AffordabilityType
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.path.advice.PathAdviceCard
import java.math.BigDecimal

/**
 * Of the amounts, only totalCost may be null; both picture URLs may be null too, and a separate
 * flag records whether the child picture exists.
 */
data class CollegeGoalViewModel(
  val displayName: String,
  val totalCost: BigDecimal?,
  val financialAid: BigDecimal,
  val affordabilityType: AffordabilityType,
  val comfortableUpperBound: BigDecimal,
  val plannedToCoverAmount: BigDecimal,
  val maxPlannedToCoverAmount: BigDecimal,
  val loanAndScholarships: BigDecimal,
  val collegeStartYear: Int,
  val collegeDonutData: CollegeDonutChartData,
  val collegePictureUrl: String?,
  val childPictureUrl: String?,
  val isChildPictureAvailable: Boolean,
  val totalCurrentSavings: RetirementMoneys,
  val pathAdvices: List<PathAdviceCard>,
  val retirementPlan: RetirementPlan,
  val hasSeenEmphasis: Boolean,
  val shouldShowBackToDashboard: Boolean
)
