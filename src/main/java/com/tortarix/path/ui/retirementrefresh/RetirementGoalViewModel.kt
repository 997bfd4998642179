/*
 * Holds the values the retirement goal screen draws, built fresh by
 * RetirementScreen.createRetirementGoalViewModel on each render and passed to
 * RetirementView.setRetirementGoalViewModel.
 */
package com.tortarix.path.ui.retirementrefresh

import com.tortarix.Mockable
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementPlan
import com.tortarix.ui.path.advice.PathAdviceCard
import java.math.BigDecimal

/**
 * currentSavingsRequiredForOnTrack is null when the projection has no on-track figure, and
 * showRecommendationLink is then false.
 */
@Mockable
data class RetirementGoalViewModel(
  val retirementAge: Int,
  val pathAdvices: List<PathAdviceCard>,
  val retirementSavings: RetirementMoneys,
  val spendingViewModel: RetirementSpendingViewModel,
  val detailsViewModel: RetirementDetailsViewModel,
  val currentSavingsRequiredForOnTrack: BigDecimal?,
  val isGoalPending: Boolean,
  val showRecommendationLink: Boolean,
  val retirementPlan: RetirementPlan
)
