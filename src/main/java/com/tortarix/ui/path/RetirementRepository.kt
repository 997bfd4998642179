/*
 * Builds updated retirement settings for one kind of user edit at a time and passes them to the
 * injected pathRepository, which is the only state the class holds. Most methods take the current
 * RetirementSettings, or the settings inside a RetirementFacade, and rebuild it with one changed
 * piece before calling updateRetirementSettings with the caller's projection type and optional
 * goal id. The two savings methods call updateTotalSavings instead and do no building of their
 * own. Nested values such as a client, the goals or a RetirementMoneys are rebuilt from the inside
 * out, because each outer builder takes the finished inner object.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.Cadence
import com.tortarix.model.GoalState
import com.tortarix.model.PathUserPreferences
import com.tortarix.model.PlanningGoal.PlanningRetirementGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.ProjectionType
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementMoney
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.RetirementSettings
import com.tortarix.model.RetirementSpendingLifestyle
import com.tortarix.model.SocialSecurityScaling
import com.tortarix.model.path.retirement.RetirementFacade

import java.math.BigDecimal

import javax.inject.Inject

@Mockable
class RetirementRepository @Inject constructor(
  override val pathRepository: PathRepository
) : PathRepositoryAdapter {

  /**
   * Makes the retirement goal ACTIVE and clears the path goal intention in one update. It ignores
   * any caller projection and always uses GOAL_SPECIFIC_SEARCHES, keyed by the retirement goal's
   * externalGoalId.
   */
  fun activateRetirementGoalStateAndClearPathGoalIntention(retirementSettings: RetirementSettings) {
    val retirementGoal = retirementSettings.goals.retirementGoal
    val planningRetirementGoal = PlanningRetirementGoal.with(retirementGoal)
      .state(GoalState.ACTIVE).build()
    // The rebuilt goal must be set into a rebuilt PlanningGoals, because the settings builder
    // takes the whole goals object and not a single goal.
    val planningGoals = PlanningGoals.with(retirementSettings.goals).retirementGoal(planningRetirementGoal).build()
    val updatedRetirementSettings = RetirementSettings.with(retirementSettings)
      .goals(planningGoals)
      .userPreferences(PathUserPreferences.with(retirementSettings.userPreferences).pathGoalIntention(null).build())
      .build()

    pathRepository.updateRetirementSettings(
      updatedRetirementSettings,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      retirementGoal.externalGoalId
    )
  }

  fun updateTotalMonthlySavings(
    monthlySavings: BigDecimal?,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // A null monthlySavings is passed on unchanged, so its handling is decided by pathRepository.
    pathRepository.updateTotalSavings(monthlySavings, oldRetirementSettings, projectionType, goalId)
  }

  fun updateCurrentSavingsRequiredForOnTrack(
    retirementFacade: RetirementFacade,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // Both the amount, currentSavingsRequiredForOnTrack, and the base settings come from the same
    // facade, so the target amount and the settings it is applied to stay consistent.
    pathRepository.updateTotalSavings(retirementFacade.currentSavingsRequiredForOnTrack, retirementFacade.retirementSettings, projectionType, goalId)
  }

  fun updatePrimaryClientRetirementAge(
    newRetirementAge: Int,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // Only the primary client's expected retirement age is set here, and the secondary client is
    // left as it was in oldRetirementSettings.
    val newPrimaryClient = RetirementClient.with(oldRetirementSettings.primary)
      .expectedRetirementAge(newRetirementAge)
      .build()
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .primary(newPrimaryClient)
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updateSocialSecurityScaling(
    socialSecurityScaling: SocialSecurityScaling,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    val newPrimaryClient = RetirementClient.with(oldRetirementSettings.primary)
      .socialSecurityScaling(socialSecurityScaling)
      .build()
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .primary(newPrimaryClient)
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updateClientAdditionalRetirementIncome(
    otherRetirementIncome: BigDecimal,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // The amount is wrapped with Cadence.MONTH, so callers must pass a monthly figure. For
    // example, 500 is stored as 500 per month and not as a yearly total.
    val newPrimaryClient = RetirementClient.with(oldRetirementSettings.primary)
      .expectedAdditionalMonthlyRetirementIncome(
        RetirementMoney.with().value(otherRetirementIncome).cadence(Cadence.MONTH).build()
      )
      .build()
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .primary(newPrimaryClient)
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updateSpouseAdditionalRetirementIncome(
    otherRetirementIncome: BigDecimal,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // Mirrors the client version above but rebuilds the secondary client and sets it through
    // secondary().
    val newSecondaryClient = RetirementClient.with(oldRetirementSettings.secondary)
      .expectedAdditionalMonthlyRetirementIncome(
        RetirementMoney.with().value(otherRetirementIncome).cadence(Cadence.MONTH).build()
      )
      .build()
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .secondary(newSecondaryClient)
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updatePrimaryCurrentMonthlyDiscretionarySpending(
    currentMonthlySpending: BigDecimal?,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // Only the preview value of the existing RetirementMoneys is set; its other fields come from
    // the primary client's current discretionary spending. A null amount is passed to preview as
    // it is.
    val newPrimaryClient = RetirementClient.with(oldRetirementSettings.primary)
      .currentDiscretionarySpending(
        RetirementMoneys
          .with(oldRetirementSettings.primary.currentDiscretionarySpending)
          .preview(currentMonthlySpending)
          .build()
      )
      .build()
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .primary(newPrimaryClient)
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updateDiscretionaryRetirementSpending(
    retirementMonthlySpending: BigDecimal?,
    oldRetirementSettings: RetirementSettings,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // Same preview-only change as the primary client's spending, but applied to the settings-level
    // discretionaryRetirementSpending.
    val newRetirementSettings = RetirementSettings.with(oldRetirementSettings)
      .discretionaryRetirementSpending(
        RetirementMoneys.with(oldRetirementSettings.discretionaryRetirementSpending)
          .preview(retirementMonthlySpending).build()
      ).build()
    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }

  fun updateRetirementSpendingLifeStyle(
    retirementSpendingLifeStyle: RetirementSpendingLifestyle,
    retirementFacade: RetirementFacade,
    projectionType: ProjectionType,
    goalId: String? = null
  ) {
    // The goal is taken from the facade's retirementGoal, while the goals container and the other
    // settings come from the facade's retirementSettings.
    val newPlanningRetirementGoal = PlanningRetirementGoal.with(retirementFacade.retirementGoal)
      .retirementSpendingLifestyle(retirementSpendingLifeStyle)
      .build()
    val newGoals = PlanningGoals.with(retirementFacade.retirementSettings.goals)
      .retirementGoal(newPlanningRetirementGoal)
      .build()
    val newRetirementSettings = RetirementSettings.with(retirementFacade.retirementSettings)
      .goals(newGoals)
      .discretionaryRetirementSpending(
        RetirementMoneys.with(retirementFacade.retirementSettings.discretionaryRetirementSpending)
          .preview(null).build()
      )
      .build()

    pathRepository.updateRetirementSettings(newRetirementSettings, projectionType, goalId)
  }
}
