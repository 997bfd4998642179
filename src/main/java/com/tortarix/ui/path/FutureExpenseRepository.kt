/*
 * Edits the future expense goals held in the retirement settings and sends the result to the path
 * repository. Each change copies the settings through their builders and leaves the input objects
 * unchanged. A new expense is appended to the existing list. An edit to an existing expense
 * rebuilds that goal from the facade's stored goal and passes it through the private
 * updateFutureExpense, which sends it along with the facade's goalId.
 */
package com.tortarix.ui.path

import com.tortarix.Mockable
import com.tortarix.model.FutureExpenseType
import com.tortarix.model.GoalState
import com.tortarix.model.PlanningGoal.PlanningFutureExpenseGoal
import com.tortarix.model.PlanningGoals
import com.tortarix.model.ProjectionType
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.toDefaultableString
import com.tortarix.model.path.toTortarixYearMonth
import com.tortarix.model.path.expense.FutureExpenseFacade

import java.math.BigDecimal

import javax.inject.Inject

import org.joda.time.YearMonth

/**
 * Repository for common Future Expense methods that are not dependent on the presentation layer
 *
 * @see [PathRepositoryAdapter]
 */
@Mockable
open class FutureExpenseRepository @Inject constructor(
  override val pathRepository: PathRepository
) : PathRepositoryAdapter {

  open fun createNewFutureExpense(
    expenseName: String?,
    expenseYearMonth: YearMonth,
    expenseAmount: BigDecimal,
    expenseType: FutureExpenseType?,
    retirementSettings: RetirementSettings,
    requestTag: RequestTag
  ) {
    // Copies the current list into a mutable one so the new goal is appended after every existing
    // expense.
    val futureExpenses = retirementSettings.goals.futureExpenseGoals.toMutableList()
    // A null expenseType is stored as "OTHER"; a null name goes through toDefaultableString like
    // the other text fields.
    futureExpenses.add(PlanningFutureExpenseGoal.with()
      .expenseName(expenseName.toDefaultableString())
      .expenseYearMonth(expenseYearMonth.toTortarixYearMonth())
      .expenseAmount(expenseAmount)
      .expenseType((expenseType?.name ?: "OTHER").toDefaultableString())
      .build())
    val goals = PlanningGoals.with(retirementSettings.goals)
      .futureExpenseGoals(futureExpenses)
      .build()
    val updatedRetirementSettings = RetirementSettings.with(retirementSettings)
      .goals(goals)
      .build()
    // No goal id is passed here, so requestTag must be named to skip the positional goal id
    // parameter.
    pathRepository.updateRetirementSettings(
      updatedRetirementSettings,
      ProjectionType.GOAL_SPECIFIC_SEARCHES,
      requestTag = requestTag
    )
  }

  /**
   * The name, year-month and amount edits below all use updateFutureExpense's
   * GOAL_SPECIFIC_SEARCHES default and send no request tag.
   */
  open fun updateName(
    futureExpenseFacade: FutureExpenseFacade,
    expenseName: String?
  ) {
    updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
      .expenseName(expenseName.toDefaultableString())
      .build())
  }

  open fun updateYearMonth(
    futureExpenseFacade: FutureExpenseFacade,
    expenseYearMonth: YearMonth
  ) {
    updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
      .expenseYearMonth(expenseYearMonth.toTortarixYearMonth())
      .build())
  }

  open fun updateAmount(
    futureExpenseFacade: FutureExpenseFacade,
    expenseAmount: BigDecimal
  ) {
    updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
      .expenseAmount(expenseAmount)
      .build())
  }

  open fun updateExpenseType(
    futureExpenseFacade: FutureExpenseFacade,
    futureExpenseType: FutureExpenseType
  ) {
    // When the type name already equals the facade's typeName, nothing is rebuilt and no update is
    // sent.
    if (futureExpenseType.name != futureExpenseFacade.typeName) {
      updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
        .expenseType(futureExpenseType.name.toDefaultableString())
        .build())
    }
  }

  /**
   * Deleting marks the goal's state as DELETED rather than removing it from any list, and it
   * defaults to NO_SEARCHES instead of goal-specific searches.
   */
  open fun deleteFutureExpense(
    futureExpenseFacade: FutureExpenseFacade,
    projectionType: ProjectionType = ProjectionType.NO_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
      .state(GoalState.DELETED)
      .build(), projectionType, requestTag)
  }

  /**
   * Like delete, this defaults to NO_SEARCHES, but it always sends a null request tag.
   */
  open fun achieveFutureExpense(
    futureExpenseFacade: FutureExpenseFacade,
    projectionType: ProjectionType = ProjectionType.NO_SEARCHES
  ) {
    updateFutureExpense(futureExpenseFacade, PlanningFutureExpenseGoal.with(futureExpenseFacade.futureExpenseGoal)
      .state(GoalState.ACHIEVED)
      .build(), projectionType)
  }

  private fun updateFutureExpense(
    futureExpenseFacade: FutureExpenseFacade,
    updatedFutureExpense: PlanningFutureExpenseGoal,
    projectionType: ProjectionType = ProjectionType.GOAL_SPECIFIC_SEARCHES,
    requestTag: RequestTag? = null
  ) {
    // The rebuilt goals carry only the updated expense in futureExpenseGoals; the other goal lists
    // are copied from the facade's settings. The facade's goalId, passed below, identifies which
    // goal the update is for.
    val goals = PlanningGoals.with(futureExpenseFacade.retirementSettings.goals)
      .futureExpenseGoals(listOf(updatedFutureExpense))
      .build()
    val retirementSettings = RetirementSettings.with(futureExpenseFacade.retirementSettings)
      .goals(goals)
      .build()
    pathRepository.updateRetirementSettings(
      retirementSettings,
      projectionType,
      futureExpenseFacade.goalId,
      requestTag
    )
  }
}
