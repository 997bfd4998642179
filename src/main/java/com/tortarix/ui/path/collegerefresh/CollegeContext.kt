/*
 * Looks up one college goal, its projection and its child inside a retirement plan by external
 * goal id. Each property is recomputed from the plan on every read. Check hasCollegeGoal before
 * the other lookups, since they throw when data is missing.
 */
package com.tortarix.ui.path.collegerefresh

import com.tortarix.model.CollegeData
import com.tortarix.model.CollegeProjectionData
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementClient
import com.tortarix.model.RetirementPlan

data class CollegeContext(
  val retirementPlan: RetirementPlan,
  val externalGoalId: String
) {
  val retirementSettings get() = retirementPlan.retirementSettings

  val hasCollegeGoal: Boolean
    get() {
      return retirementPlan.retirementSettings.goals.collegeGoals.any {
        it.externalGoalId == externalGoalId
      }
    }

  /**
   * Throws NullPointerException if no college goal has this id; if ids repeat, the first match
   * wins.
   */
  val collegeGoal: PlanningGoal.PlanningCollegeGoal
    get() {
      return retirementPlan.retirementSettings.goals.collegeGoals.find {
        it.externalGoalId == externalGoalId
      }!!
    }

  /**
   * Throws if the plan has no projection, or has none for this goal id.
   */
  val collegeProjectionData: CollegeProjectionData
    get() = retirementPlan.retirementProjection.let {
      it!!.collegeProjections[externalGoalId]!!
    }

  val child: RetirementClient?
    get() = retirementPlan.retirementSettings.relatives.find { it.clientId == collegeGoal.externalClientId }

  /**
   * Throws if the matched goal has no college data.
   */
  val collegeData: CollegeData
    get() = collegeGoal.college!!
}
