package com.tortarix.path.ui.assumptions

import com.tortarix.model.RetirementPlan

/**
 * These four factories differ only in the AssumptionsSectionType they pass. A new goal kind needs
 * its own enum entry and a factory like these, keeping the same argument order.
 */
fun createManageCollegeSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_COLLEGE_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

fun createManageHomeSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_HOME_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

fun createManageTravelSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_TRAVEL_GOAL,
    goToGoalAchieved,
    goBackToDashboard
  )
}

/**
 * The type passed is MANAGE_FUTURE_EXPENSE, whose name lacks the _GOAL suffix the other manage
 * types carry.
 */
fun createManageFutureExpenseSection(
  retirementPlan: RetirementPlan,
  goalId: String,
  screenName: String,
  goToGoalAchieved: () -> Unit,
  goBackToDashboard: () -> Unit
): AssumptionsManageGoalSection {
  return AssumptionsManageGoalSection(
    retirementPlan,
    goalId,
    screenName,
    AssumptionsSectionType.MANAGE_FUTURE_EXPENSE,
    goToGoalAchieved,
    goBackToDashboard
  )
}
