/*
 * Exposes a future expense as a path event; unlike CollegeGoal, its id, name and age are getters
 * re-read from the facade on each access.
 */
package com.tortarix.model.path

import com.tortarix.Mockable
import com.tortarix.model.path.expense.FutureExpenseFacade

import org.joda.time.LocalDate

@Mockable
class FutureExpenseEvent(val futureExpenseFacade: FutureExpenseFacade) : PathEvent {
  override val pathEventType = PathEventType.FUTURE_EXPENSE
  override val pathEventId get() = futureExpenseFacade.goalId
  override val name get() = futureExpenseFacade.displayName
  /**
   * Falls back to today minus clientAge years when birthDate is null.
   */
  override val ageAtEvent get() = locator.getClientAgeWhenFutureExpense(futureExpenseFacade.toClientFacade().birthDate ?: LocalDate().minusYears(futureExpenseFacade.toClientFacade().clientAge), futureExpenseFacade)

  override fun <T> visit(visitor: PathEvent.Visitor<out T>): T {
    return visitor.visitFutureExpense(futureExpenseFacade)
  }
}
