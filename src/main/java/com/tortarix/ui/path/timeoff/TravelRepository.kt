/*
 * Builds updated copies of retirement settings for travel goals and hands each one to the path
 * repository to save and reproject. Most public methods copy the goal held by a TravelFacade,
 * change one field or state, and pass through updateTravelGoal. That helper wraps the result in
 * copied settings and forwards it with the goal id, the projection type and an optional request
 * tag. Creating a goal and recording a goal's first close instead build their settings themselves
 * and call the repository directly. Every write starts from the settings the facade or argument
 * holds, so the result reflects that snapshot.
 */
package com.tortarix.ui.path.timeoff

import com.tortarix.Mockable
import com.tortarix.model.GoalState.ACHIEVED
import com.tortarix.model.GoalState.DELETED
import com.tortarix.model.GoalUserPreferences
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.ProjectionType
import com.tortarix.model.ProjectionType.GOAL_SPECIFIC_SEARCHES
import com.tortarix.model.ProjectionType.NO_SEARCHES
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.toTortarixYearMonth
import com.tortarix.model.path.yearlyPreviewOrProjected
import com.tortarix.model.path.timeoff.TimeOffFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.PathRepositoryAdapter
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.YearMonth

@Mockable
class TravelRepository @Inject constructor(
  override val pathRepository: PathRepository
) : PathRepositoryAdapter {

  /**
   * Appends a goal built with no fields set to the existing travel goals and clears the goal
   * intention in the same write. It requests goal-specific searches, not the NO_SEARCHES default
   * used elsewhere.
   */
  fun createNewTravelGoalAndClearGoalIntention(retirementSettings: RetirementSettings) {
    val travelGoals: MutableList<PlanningTravelGoal> = retirementSettings.goals.travelGoals.toMutableList()
    travelGoals.add(
      PlanningTravelGoal.with()
        .build()
    )
    pathRepository.updateRetirementSettings(
      RetirementSettings.with(retirementSettings)
        .goals(PlanningGoals.with(retirementSettings.goals).travelGoals(travelGoals).build())
        .userPreferences(PathUserPreferences.with(retirementSettings.userPreferences).pathGoalIntention(null).build())
        .build(),
      GOAL_SPECIFIC_SEARCHES
    )
  }

  /**
   * Copies the goal's current spending money value and sets only its preview to the new amount,
   * leaving the rest of that value as it was.
   */
  fun updateTravelMonthlySpending(
    travelFacade: TravelFacade,
    monthlySpending: BigDecimal,
    projectionType: ProjectionType = NO_SEARCHES
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal = PlanningTravelGoal
        .with(travelFacade.travelGoal)
        .expectedTravelMonthlySpending(
          RetirementMoneys.with(travelFacade.monthlySpending)
            .preview(monthlySpending)
            .build()
        )
        .build(),
      projectionType = projectionType
    )
  }

  fun updateDurationInMonths(
    travelFacade: TravelFacade,
    durationInMonths: Int,
    projectionType: ProjectionType = NO_SEARCHES
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(travelFacade.travelGoal)
        .durationInMonths(durationInMonths)
        .build(),
      projectionType = projectionType
    )
  }

  /**
   * The Joda YearMonth is converted to the model's own year-month type before it is stored.
   */
  fun updateStartDate(
    travelFacade: TravelFacade,
    startYearMonth: YearMonth,
    projectionType: ProjectionType = NO_SEARCHES
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(travelFacade.travelGoal)
        .startYearMonth(startYearMonth.toTortarixYearMonth())
        .build(),
      projectionType = projectionType
    )
  }

  fun updateExpectedRentDuringTimeOff(
    travelFacade: TravelFacade,
    expectedRentDuringTimeOff: BigDecimal?,
    projectionType: ProjectionType = NO_SEARCHES
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(travelFacade.travelGoal)
        .expectedRentDuringTimeOff(
          RetirementMoneys.with(travelFacade.expectedRentDuringTimeOff)
            .preview(expectedRentDuringTimeOff)
            .build()
        ).build(),
      projectionType = projectionType
    )
  }

  /**
   * The facade is cast to TravelFacade, so passing any other TimeOffFacade throws
   * ClassCastException.
   */
  fun updatePrimaryTimeOffIncome(
    facade: TimeOffFacade,
    timeOffIncome: BigDecimal?,
    projectionType: ProjectionType
  ) {
    val yearlyPreviewOrProjected = facade.expectedClientIncome.yearlyPreviewOrProjected
    // compareTo ignores BigDecimal scale, so 1200 and 1200.00 count as unchanged and nothing is
    // written. A null income always goes through and is passed to preview as null.
    if (timeOffIncome != null && yearlyPreviewOrProjected.compareTo(timeOffIncome) == 0) return
    updateTravelGoal(
      travelFacade = facade as TravelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(facade.travelGoal)
        .expectedPrimaryIncomeDuringTimeOff(
          RetirementMoneys.with(facade.expectedClientIncome)
            .preview(timeOffIncome)
            .build()
        ).build(),
      projectionType = projectionType
    )
  }

  fun updateSecondaryTimeOffIncome(
    facade: TimeOffFacade,
    timeOffIncome: BigDecimal?,
    projectionType: ProjectionType
  ) {
    val yearlyPreviewOrProjected = facade.expectedSpouseIncome?.yearlyPreviewOrProjected
    // If there is no spouse income yet, or the new value is null, the comparison is skipped and
    // the update always runs.
    if (yearlyPreviewOrProjected != null &&
      timeOffIncome != null &&
      yearlyPreviewOrProjected.compareTo(timeOffIncome) == 0
    ) {
      return
    }
    updateTravelGoal(
      travelFacade = facade as TravelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(facade.travelGoal)
        .expectedSecondaryIncomeDuringTimeOff(
          RetirementMoneys.with(facade.expectedSpouseIncome)
            .preview(timeOffIncome)
            .build()
        ).build(),
      projectionType = projectionType
    )
  }

  /**
   * The goal is marked DELETED rather than removed from the list, and the optional request tag is
   * passed on to the repository.
   */
  fun deleteTravelGoal(
    travelFacade: TravelFacade,
    projectionType: ProjectionType = NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(travelFacade.travelGoal)
        .state(DELETED)
        .build(),
      projectionType = projectionType,
      requestTag = requestTag
    )
  }

  /**
   * Like deletion, this changes only the goal's state.
   */
  fun achieveTravelGoal(
    travelFacade: TravelFacade,
    projectionType: ProjectionType = NO_SEARCHES
  ) {
    updateTravelGoal(
      travelFacade = travelFacade,
      updatedTravelGoal =
      PlanningTravelGoal.with(travelFacade.travelGoal)
        .state(ACHIEVED)
        .build(),
      projectionType = projectionType
    )
  }

  /**
   * Sets hasSeenSteadyStateForTheFirstTime on this goal's preferences and saves with no searches.
   * Other goals' entries are copied into the new map unchanged.
   */
  fun hasClosedTravelGoalForTheFirstTime(travelFacade: TravelFacade) {
    // Both !! assertions throw if the settings have no user preferences or no entry for this goal
    // id.
    val existingGoalPreferences = travelFacade
      .retirementSettings
      .userPreferences!!
      .goalUserPreferences[travelFacade.goalId]!!
    val mutableGoalUserPreferences =
      travelFacade.retirementSettings.userPreferences!!.goalUserPreferences.toMutableMap()
    mutableGoalUserPreferences[travelFacade.goalId] = GoalUserPreferences
      .with(existingGoalPreferences)
      .hasSeenSteadyStateForTheFirstTime(true)
      .build()
    pathRepository.updateRetirementSettings(
      RetirementSettings
        .with(travelFacade.retirementSettings)
        .userPreferences(
          PathUserPreferences
            .with(travelFacade.retirementSettings.userPreferences)
            .goalUserPreferences(mutableGoalUserPreferences)
            .build()
        )
        .build(),
      NO_SEARCHES
    )
  }

  /**
   * Every field update and state change ends here, and the defaults match those of the public
   * callers.
   */
  private fun updateTravelGoal(
    travelFacade: TravelFacade,
    updatedTravelGoal: PlanningTravelGoal,
    projectionType: ProjectionType = NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    // The settings sent carry a travel-goal list that holds only the updated goal, together with
    // the goal id and request tag.
    pathRepository.updateRetirementSettings(
      RetirementSettings.with(travelFacade.retirementSettings)
        .goals(PlanningGoals.with(travelFacade.retirementSettings.goals).travelGoals(listOf(updatedTravelGoal)).build())
        .build(),
      projectionType,
      travelFacade.goalId,
      requestTag
    )
  }
}
