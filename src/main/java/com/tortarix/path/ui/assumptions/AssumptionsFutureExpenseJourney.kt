/*
 * Opens the assumptions screen for one future-expense goal, made of a finances-and-household
 * section and a section for managing that goal, both given the facade's retirementPlan. Leaving
 * toward the dashboard goes through goToDashboard, whose Direction tells forward from backward.
 */
package com.tortarix.path.ui.assumptions

import android.content.Context
import com.tortarix.magellan.Direction
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.path.expense.FutureExpenseFacade
import com.tortarix.path.R
import com.tortarix.path.ui.expense.FutureExpenseAchievedSuccessScreen
import com.tortarix.ui.disclosure.WebDisclosureStep

/**
 * expandedSectionType may be null and is handed unchanged to the step.
 */
class AssumptionsFutureExpenseJourney(
  private val futureExpenseFacade: FutureExpenseFacade,
  private val expandedSectionType: AssumptionsSectionType?,
  private val goToDashboard: (Direction) -> Unit,
) : SimpleLegacyJourney() {
  /**
   * Pushes one AssumptionsStep; the list order below is the section order given to it.
   */
  override fun onCreate(context: Context) {
    navigator.goTo(
      AssumptionsStep(
        futureExpenseFacade.retirementPlan,
        listOf(
          AssumptionsFinancesAndHouseholdSection(
            retirementPlan = futureExpenseFacade.retirementPlan,
            screenNameForMetrics = "future-expense-goal-assumptions",
          ) {
            // The finances section's trailing lambda opens the income-growth projection disclosure
            // as a web step.
            navigator.goTo(WebDisclosureStep("https://disclosures.example/path/disclosures#income-growth-projection", true))
          },
          createManageFutureExpenseSection(
            retirementPlan = futureExpenseFacade.retirementPlan,
            goalId = futureExpenseFacade.goalId,
            screenName = "future-expense-goal-assumptions",
            goToGoalAchieved = {
              navigator.goTo(FutureExpenseAchievedSuccessScreen { goToDashboard(Direction.FORWARD) })
            },
            goBackToDashboard = { goToDashboard(Direction.BACKWARD) }
          ),
        ),
        R.string.path_assumptions_future_expense_screen_title,
        expandedSectionType,
      )
    )
  }
}
