/*
 * Gives read access to one future expense goal in a retirement plan, picked by goalId. It joins
 * the goal from the plan settings with that goal's projection data. Both lookups run when the
 * object is built, so a missing goal or projection throws at construction. The other properties
 * read through these two on each access.
 */
package com.tortarix.model.path.expense

import com.tortarix.Mockable
import com.tortarix.model.AffordabilityImpact
import com.tortarix.model.DefaultableString
import com.tortarix.model.FutureExpenseProjectionData
import com.tortarix.model.PlanningGoal
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.RetirementPlanFacade
import com.tortarix.model.path.userValueOrDefault
import com.tortarix.model.path.toJodaTimeYearMonth
import java.math.BigDecimal
import org.joda.time.YearMonth

@Mockable
data class FutureExpenseFacade(override val retirementPlan: RetirementPlan, val goalId: String) : RetirementPlanFacade {

  /**
   * If several goals share this id, the first match is used.
   */
  val futureExpenseGoal: PlanningGoal.PlanningFutureExpenseGoal =
      retirementSettings.goals.futureExpenseGoals
          .firstOrNull { futureExpenseGoal -> futureExpenseGoal.externalGoalId == goalId }!!

  val futureExpenseProjections: FutureExpenseProjectionData =
      retirementPlan.retirementProjection!!
          .futureExpenseProjections[goalId]!!

  val expenseName: DefaultableString
    get() = futureExpenseGoal.expenseName

  val expenseYearMonth: YearMonth
    get() = futureExpenseGoal.expenseYearMonth.toJodaTimeYearMonth()

  val expenseAmount: BigDecimal
    get() = futureExpenseGoal.expenseAmount

  /**
   * This resolves the DefaultableString through userValueOrDefault, whereas expenseName returns it
   * unresolved.
   */
  val displayName: String
    get() = futureExpenseGoal.expenseName.userValueOrDefault

  val typeName: String
    get() = futureExpenseGoal.expenseType.userValueOrDefault

  /**
   * This throws if the projection has no retirement impact; payingForItImpact behaves the same
   * way.
   */
  val retirementImpact: AffordabilityImpact
    get() = futureExpenseProjections.retirementImpact!!

  val payingForItImpact: AffordabilityImpact
    get() = futureExpenseProjections.payingForItImpact!!

  val iconUrl: String
    get() = futureExpenseGoal.pictureUrl!!
}
