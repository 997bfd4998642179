/*
 * Helpers on HomePlanningContext that produce updated copies of its retirement plan or settings
 * without changing the context itself.
 */
package com.tortarix.ui.path

import com.tortarix.model.PlanningGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.ui.path.homeplanning.HomePlanningContext

fun HomePlanningContext.copyWithRetirementPlan(retirementPlan: RetirementPlan): HomePlanningContext {
  return HomePlanningContext.with(this)
    .retirementPlan(retirementPlan)
    .build()
}

/**
 * Returns new settings rather than a new context. The updated goal comes first, followed by every
 * other home goal whose externalGoalId differs. For example, goals [A, B] with updated B' give
 * [B', A]. A goal whose id matches none of them is simply added.
 */
fun HomePlanningContext.updateHomePlanningGoal(updatedHomeGoal: PlanningGoal.PlanningHomeGoal): RetirementSettings {
  val allHomePlanningGoals = mutableListOf(updatedHomeGoal)
      allHomePlanningGoals.addAll(
          retirementPlan.retirementSettings.goals.homeGoals
              .filter { it.externalGoalId != updatedHomeGoal.externalGoalId }
      )
  val planningGoals = PlanningGoals.with(retirementPlan.retirementSettings.goals)
      .homeGoals(allHomePlanningGoals)
      .build()

  return RetirementSettings.with(retirementPlan.retirementSettings).goals(planningGoals).build()
}
