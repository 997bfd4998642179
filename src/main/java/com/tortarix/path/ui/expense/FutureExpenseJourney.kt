/*
 * Runs a small navigation flow. It opens a future-expense step first and can then push the
 * assumptions screen. The two public constructors serve a new expense, built from
 * RetirementSettings, and an existing one, built from an optional facade. Each constructor passes
 * a factory lambda that receives the journey, so the step can be bound to
 * journey::goToAssumptionsScreen, which exists only once the journey is built. The step's own exit
 * always calls goToDashboard with BACKWARD. The assumptions screen gets goToDashboard unchanged.
 */
package com.tortarix.path.ui.expense

import android.content.Context
import com.tortarix.magellan.Direction
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.RetirementPlan
import com.tortarix.model.RetirementSettings
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.path.ui.assumptions.createAssumptionsFutureExpenseScreen

/**
 * Takes a factory rather than a finished step, because the step's callbacks need a reference to
 * this journey.
 */
class FutureExpenseJourney private constructor(
  private val createFutureExpenseStep: (FutureExpenseJourney) -> FutureExpenseStep,
  private val goToDashboard: (Direction) -> Unit,
) : SimpleLegacyJourney() {

  constructor(
    retirementSettings: RetirementSettings,
    goToRetirementGoal: (RetirementPlan) -> Unit,
    goToDashboard: (Direction) -> Unit,
  ) : this(
    { journey ->
      FutureExpenseStep(
        retirementSettings,
        journey::goToAssumptionsScreen,
        goToRetirementGoal
      ) {
        // Leaving from the step always navigates backward to the dashboard.
        goToDashboard(Direction.BACKWARD)
      }
    },
    goToDashboard,
  )

  constructor(
    futureExpenseFacade: FutureExpenseFacade?,
    goToRetirementGoal: (RetirementPlan) -> Unit,
    goToDashboard: (Direction) -> Unit,
  ) : this(
    { journey ->
      FutureExpenseStep(
        futureExpenseFacade,
        journey::goToAssumptionsScreen,
        goToRetirementGoal
      ) {
        goToDashboard(Direction.BACKWARD)
      }
    },
    goToDashboard,
  )

  override fun onCreate(context: Context) {
    // The factory runs only here, so the step is created inside onCreate with this journey bound.
    navigator.goTo(createFutureExpenseStep(this))
  }

  /**
   * The step calls this from its toolbar menu with its current facade.
   */
  fun goToAssumptionsScreen(futureExpenseFacade: FutureExpenseFacade) {
    navigator.goTo(createAssumptionsFutureExpenseScreen(futureExpenseFacade, goToDashboard = goToDashboard))
  }
}
