/*
 * Turns edits to a home goal, read from a HomeFacade, into calls on pathRepository. Purchase-year
 * and home-value edits copy the facade's current home goal with one field changed. They then place
 * it in a copy of the facade's retirement settings through updateHomeGoal. Savings edits skip that
 * rebuild and pass the value straight to pathRepository. The class keeps no state of its own
 * beyond pathRepository.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.HomeGoalTargetType.AFFORDABILITY
import com.tortarix.model.HomeGoalTargetType.REGION
import com.tortarix.model.PlanningGoal.PlanningHomeGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.PlanningHomeGoalTarget
import com.tortarix.model.ProjectionType
import com.tortarix.model.ProjectionType.GOAL_SPECIFIC_SEARCHES
import com.tortarix.model.ProjectionType.NO_SEARCHES
import com.tortarix.model.RequestTag
import com.tortarix.model.RequestTag.HOME_AFFORDABILITY_SLIDER_UPDATE
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.home.HomeFacade
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class HomeRepository
@Inject
constructor(override val pathRepository: PathRepository) : PathRepositoryAdapter {

  // Asks for the plan with goal-specific searches scoped to this home goal id.
  fun refreshRetirementPlan(homeGoalId: String) {
    pathRepository.getRetirementPlan(GOAL_SPECIFIC_SEARCHES, homeGoalId)
  }

  fun updateHomeValueSelected(
    homeFacade: HomeFacade,
    overriddenHomeValue: BigDecimal,
    projectionType: ProjectionType = GOAL_SPECIFIC_SEARCHES
  ) {
    // A selected region gives a REGION target, otherwise AFFORDABILITY. The override value and the
    // current target's region id are kept in both cases.
    val targetType = if (homeFacade.isHomeRegionSelected) REGION else AFFORDABILITY
    val target = PlanningHomeGoalTarget.with()
      .targetType(targetType)
      .zillowRegionId(homeFacade.homeGoalTarget.zillowRegionId)
      .homeValueOverride(overriddenHomeValue)
      .build()
    // No request tag is passed, so it stays null. The GOAL_SPECIFIC_SEARCHES default here replaces
    // updateHomeGoal's NO_SEARCHES default unless the caller gives another type.
    updateHomeGoal(
      homeFacade,
      PlanningHomeGoal.with(homeFacade.homeGoal).homeGoalTarget(target).build(),
      projectionType
    )
  }

  // A null total is forwarded unchanged. The call is tagged as an affordability slider update and
  // scoped to the facade's goal id.
  fun updateTotalSavings(homeFacade: HomeFacade, totalOverallSavings: BigDecimal?) {
    pathRepository.updateTotalSavings(
      totalOverallSavings,
      homeFacade.retirementSettings,
      GOAL_SPECIFIC_SEARCHES,
      homeFacade.goalId,
      HOME_AFFORDABILITY_SLIDER_UPDATE
    )
  }

  fun updateHomePurchaseYear(homeFacade: HomeFacade, homePurchaseYear: Int) {
    updateHomeGoal(
      homeFacade,
      PlanningHomeGoal.with(homeFacade.homeGoal).homePurchaseYear(homePurchaseYear).build(),
      GOAL_SPECIFIC_SEARCHES,
      HOME_AFFORDABILITY_SLIDER_UPDATE
    )
  }

  private fun updateHomeGoal(
    homeFacade: HomeFacade,
    updatedHomeGoal: PlanningHomeGoal,
    projectionType: ProjectionType = NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    // The home goals become a one-element list holding only the updated goal. The settings sent
    // therefore carry exactly one home goal.
    val goals = PlanningGoals.with(homeFacade.retirementSettings.goals)
      .homeGoals(listOf(updatedHomeGoal))
      .build()
    // The settings are built from the facade's current settings with only the goals swapped. The
    // facade's goal id then scopes the projection.
    val settings = RetirementSettings.with(homeFacade.retirementSettings).goals(goals).build()
    pathRepository.updateRetirementSettings(
      settings,
      projectionType,
      homeFacade.goalId,
      requestTag
    )
  }
}
