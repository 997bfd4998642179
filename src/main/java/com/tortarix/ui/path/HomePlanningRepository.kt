/*
 * Applies edits to one home-planning goal by copying the goals, preferences and mortgage details
 * through their builders and handing the resulting retirement settings to the injected
 * PathRepository. Most update methods copy the context's current home goal, change one field, let
 * HomePlanningContext put it into retirement settings, then save through updateRetirementSettings,
 * by default with NO_SEARCHES. Mortgage edits pass through two private helpers that put either the
 * fixed or the adjustable part into the preview mortgage and set the other to null. The callback
 * overloads instead request GOAL_SPECIFIC_SEARCHES projections and wrap the returned plan in a new
 * context for the caller.
 */
package com.tortarix.ui.path

import com.tortarix.model.GoalState
import com.tortarix.model.LinkDebt
import com.tortarix.model.LinkedMortgageAdjustableDebt
import com.tortarix.model.LinkedMortgageDebt
import com.tortarix.model.LinkedMortgageFixedDebt
import com.tortarix.model.PathMortgageType
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.PlanningGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementSettings
import com.tortarix.ui.path.homeplanning.HomePlanningContext

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state of its own beyond pathRepository, which is overridden from PathRepositoryAdapter;
 * every method reads its inputs from the arguments it is given.
 */
class HomePlanningRepository @Inject constructor(
  override val pathRepository: PathRepository
) : PathRepositoryAdapter {

  fun getRetirementPlan(homeGoalId: String) {
    // Nothing is returned here, so the plan only reaches callers through whatever PathRepository
    // does with this request.
    pathRepository.getRetirementPlan(ProjectionType.GOAL_SPECIFIC_SEARCHES, homeGoalId)
  }

  fun createNewHomeGoalAndClearGoalIntention(
    retirementSettings: RetirementSettings,
    extractionIds: List<String>
  ) {
    // Copies the existing home goals so the new goal is appended without changing
    // retirementSettings.goals; two existing goals give a list of three.
    val newHomeGoals: MutableList<PlanningGoal.PlanningHomeGoal> =
      retirementSettings.goals.homeGoals.toMutableList()
    // Starts from an empty builder, so only the extraction ids are set and every other field keeps
    // the builder's default.
    val newHomeGoal = PlanningGoal.PlanningHomeGoal.with()
      .homeEquityExtractionIds(extractionIds)
      .build()
    newHomeGoals.add(newHomeGoal)

    val updatedHomePlanningGoals = PlanningGoals.with(retirementSettings.goals)
      .homeGoals(newHomeGoals)
      .build()

    // Clearing the goal intention in the same settings object means the new goal and the cleared
    // intention are saved by a single call.
    val updatedHomePlanningPreferences = PathUserPreferences.with(retirementSettings.userPreferences)
      .pathGoalIntention(null)
      .build()

    val updatedRetirementSettings = RetirementSettings.with(retirementSettings)
      .goals(updatedHomePlanningGoals)
      .userPreferences(updatedHomePlanningPreferences)
      .build()

    // Saved with GOAL_SPECIFIC_SEARCHES and without a goal id, unlike updateRetirementSettings
    // below, which always passes the context's homeGoalId.
    pathRepository.updateRetirementSettings(updatedRetirementSettings, ProjectionType.GOAL_SPECIFIC_SEARCHES)
  }

  fun updateHomeGoalState(
    goalState: GoalState,
    homePlanningContext: HomePlanningContext,
    projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    // updateHomePlanningGoal returns full retirement settings holding the copied goal, in which
    // only the state differs.
    updateRetirementSettings(
      homePlanningContext,
      homePlanningContext.updateHomePlanningGoal(
        PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
          .state(goalState)
          .build()
      ),
      projectionType,
      requestTag
    )
  }

  fun updateMortgageType(
    pathMortgageType: PathMortgageType,
    homePlanningContext: HomePlanningContext
  ) {
    // Picking the type that is already current does nothing, so rates the user entered are not
    // wiped.
    if (homePlanningContext.planningHomeGoal.currentMortgageType != pathMortgageType) {
      // The starting mortgage comes from the projected details, not the preview, with every rate
      // field nulled; the mortgage!! throws if the projection has no mortgage.
      val populatedLinkDebt =
        if (pathMortgageType == PathMortgageType.ADJUSTABLE_30_YEAR_5_1) {
          buildLinkDebtFromAdjustableDebt(
            LinkedMortgageAdjustableDebt.with(homePlanningContext.homeProjectionData.projectedMortgageDetails.mortgage!!.adjustableMortgage)
              .introductoryInterestRate(null)
              .margin(null)
              .postIntroductoryInterestRate(null)
              .build(),
            homePlanningContext
          )
        } else {
          // Reached whenever the chosen type is not adjustable; the fixed rate is cleared
          // in the same way.
          buildLinkDebtFromFixedDebt(
            LinkedMortgageFixedDebt.with(homePlanningContext.homeProjectionData.projectedMortgageDetails.mortgage!!.fixedMortgage)
              .interestRate(null)
              .build(),
            homePlanningContext
          )
        }
      // The preview mortgage and the current type are changed together, so the type always matches
      // the part that is filled in.
      val updatedGoal =
        PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
          .previewMortgageDetails(populatedLinkDebt)
          .currentMortgageType(pathMortgageType)
          .build()
      updateHomePlanningContext(homePlanningContext, updatedGoal)
    }
  }

  /**
   * The ratio is stored as given; no range check is made here.
   */
  fun updateTargetDownPayment(
    targetDownPaymentRatio: BigDecimal,
    homePlanningContext: HomePlanningContext
  ) {
    val updatedHomeGoal =
      PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
        .targetDownPaymentRatio(targetDownPaymentRatio)
        .build()
    updateHomePlanningContext(homePlanningContext, updatedHomeGoal)
  }

  fun updateExpectedInterestRate(
    expectedInterestRate: BigDecimal,
    homePlanningContext: HomePlanningContext
  ) {
    // Requires previewMortgageDetails and its mortgage to be non-null, or this throws; the helper
    // then clears any adjustable part.
    val linkedMortgageFixedDebt =
      LinkedMortgageFixedDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails!!.mortgage!!.fixedMortgage)
        .interestRate(expectedInterestRate)
        .build()
    val updatedLinkDebt = buildLinkDebtFromFixedDebt(linkedMortgageFixedDebt, homePlanningContext)
    val updatedGoal = PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
      .previewMortgageDetails(updatedLinkDebt)
      .build()
    updateHomePlanningContext(homePlanningContext, updatedGoal)
  }

  fun updateExpectedIntroRate(
    expectedIntroRate: BigDecimal,
    homePlanningContext: HomePlanningContext
  ) {
    // Only the introductory rate changes; margin and post-introductory rate are kept from the
    // preview.
    val mortgageWithIntroRateUpdated =
      LinkedMortgageAdjustableDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails!!.mortgage!!.adjustableMortgage)
        .introductoryInterestRate(expectedIntroRate)
        .build()
    val updatedLinkDebt = buildLinkDebtFromAdjustableDebt(
      mortgageWithIntroRateUpdated,
      homePlanningContext
    )
    val updatedGoal =
      PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
        .previewMortgageDetails(updatedLinkDebt)
        .build()
    updateHomePlanningContext(homePlanningContext, updatedGoal)
  }

  fun updatePostIntroMargin(
    postIntroMargin: BigDecimal,
    homePlanningContext: HomePlanningContext
  ) {
    // Only the margin changes; the introductory rate stays as it was in the preview.
    val mortgageWithMarginUpdated =
      LinkedMortgageAdjustableDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails!!.mortgage!!.adjustableMortgage)
        .margin(postIntroMargin)
        .build()
    val updatedLinkDebt = buildLinkDebtFromAdjustableDebt(
      mortgageWithMarginUpdated,
      homePlanningContext
    )
    val updatedGoal =
      PlanningGoal.PlanningHomeGoal.with(homePlanningContext.planningHomeGoal)
        .previewMortgageDetails(updatedLinkDebt)
        .build()
    updateHomePlanningContext(homePlanningContext, updatedGoal)
  }

  fun achieveHomePlanningGoal(homePlanningContext: HomePlanningContext) {
    // Uses the defaults, so the save runs with NO_SEARCHES and no request tag.
    updateHomeGoalState(
      GoalState.ACHIEVED,
      homePlanningContext
    )
  }

  fun deleteHomePlanningGoal(
    homePlanningContext: HomePlanningContext,
    requestTag: RequestTag? = null
  ) {
    // NO_SEARCHES is the default anyway; it is spelled out so the request tag can be passed
    // positionally.
    updateHomeGoalState(
      GoalState.DELETED,
      homePlanningContext,
      ProjectionType.NO_SEARCHES,
      requestTag
    )
  }

  /**
   * Copies the preview's mortgage so fields other than the two parts survive, then sets
   * fixedMortgage to null; throws if the goal has no preview details.
   */
  private fun buildLinkDebtFromAdjustableDebt(
    linkedMortgageAdjustableDebt: LinkedMortgageAdjustableDebt,
    homePlanningContext: HomePlanningContext
  ): LinkDebt {
    val linkedMortgageDebt =
      LinkedMortgageDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails!!.mortgage)
        .adjustableMortgage(linkedMortgageAdjustableDebt)
        .fixedMortgage(null)
        .build()
    // The outer LinkDebt is also copied from the preview, so only its mortgage is replaced.
    return LinkDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails)
      .mortgage(linkedMortgageDebt)
      .build()
  }

  /**
   * Mirror of the adjustable helper: it keeps the fixed part and sets adjustableMortgage to null.
   */
  private fun buildLinkDebtFromFixedDebt(
    linkedMortgageFixedDebt: LinkedMortgageFixedDebt,
    homePlanningContext: HomePlanningContext
  ): LinkDebt {
    val linkedMortgageDebt =
      LinkedMortgageDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails!!.mortgage)
        .fixedMortgage(linkedMortgageFixedDebt)
        .adjustableMortgage(null)
        .build()
    return LinkDebt.with(homePlanningContext.planningHomeGoal.previewMortgageDetails)
      .mortgage(linkedMortgageDebt)
      .build()
  }

  /**
   * Fire-and-forget save without a request tag; the result is not reported back to the caller.
   */
  fun updateHomePlanningContext(
    homePlanningContext: HomePlanningContext,
    updatedHomeGoal: PlanningGoal.PlanningHomeGoal,
    projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
  ) {
    updateRetirementSettings(
      homePlanningContext,
      homePlanningContext.updateHomePlanningGoal(updatedHomeGoal),
      projectionType,
      null
    )
  }

  /**
   * Same change, but the callbacks learn the outcome and receive a rebuilt context on success.
   */
  fun updateHomePlanningContext(
    homePlanningContext: HomePlanningContext,
    updatedHomeGoal: PlanningGoal.PlanningHomeGoal,
    onSuccess: (homePlanningContext: HomePlanningContext) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
  ) {
    updateRetirementSettings(
      homePlanningContext,
      homePlanningContext.updateHomePlanningGoal(updatedHomeGoal),
      onSuccess,
      onFailure
    )
  }

  fun updateRetirementSettings(
    homePlanningContext: HomePlanningContext,
    retirementSettings: RetirementSettings,
    projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    // Passes the context's homeGoalId along with the settings, projection type and optional tag.
    pathRepository.updateRetirementSettings(
      retirementSettings, projectionType, homePlanningContext.homeGoalId, requestTag
    )
  }

  fun updateRetirementSettings(
    homePlanningContext: HomePlanningContext,
    retirementSettings: RetirementSettings,
    onSuccess: (homePlanningContext: HomePlanningContext) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
  ) {
    // Always asks for GOAL_SPECIFIC_SEARCHES whatever the caller wants; on success a fresh context
    // is built from the goal id and the updated plan only, and failures go straight to onFailure.
    pathRepository.updateRetirementSettingsWithProjections(
      retirementSettings,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      homePlanningContext.homeGoalId,
      onSuccess = { updatedRetirementPlan ->
        val homePlanningContext = HomePlanningContext.with()
          .homeGoalId(homePlanningContext.homeGoalId)
          .retirementPlan(updatedRetirementPlan)
          .build()
        onSuccess(homePlanningContext)
      },
      onFailure
    )
  }
}
