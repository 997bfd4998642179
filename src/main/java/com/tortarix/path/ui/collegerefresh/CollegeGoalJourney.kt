/*
 * Navigation journey for a college goal. onCreate injects and shows the goal screen, which the
 * factory builds with callbacks pointing back into this journey. Each callback pushes one screen
 * or sub-journey. The college-search and assumptions paths come back by rebuilding the goal screen
 * from the updated context and resetting the stack with it as root.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.ui.advice.PathAdviceNavigator
import com.tortarix.path.ui.assumptions.AssumptionsCollegeJourney
import com.tortarix.path.ui.pathexplanation.AffordabilityRatingsScreen
import com.tortarix.path.ui.savingsplan.SavingsPlanJourney
import com.tortarix.ui.path.collegerefresh.CollegeContext
import javax.inject.Inject

class CollegeGoalJourney(
  private var collegeContext: CollegeContext,
  private val pathAdviceNavigator: PathAdviceNavigator,
  private val goBackToDashboard: () -> Unit
) : SimpleLegacyJourney() {

  @Inject lateinit var collegeGoalScreenFactory: CollegeGoalScreenFactory

  @Inject lateinit var navigatorWrapper: NavigatorWrapper

  override fun onCreate(context: Context) {
    // Injection must come first because getGoalScreen reads collegeGoalScreenFactory.
    PathComponentProvider.injector()?.inject(this)
    navigator.goTo(getGoalScreen(collegeContext))
  }

  /**
   * Called again whenever an updated context comes back, so each goal screen is a new instance
   * built from that context; exitScreen just pops it.
   */
  private fun getGoalScreen(collegeContext: CollegeContext): CollegeGoalScreen {
    return collegeGoalScreenFactory.create(
      collegeContext,
      pathAdviceNavigator,
      { navigator.goBack() }, ::goToSavingsPlan,
      ::goToAssumptions, ::goToCollegeSearch,
      ::goToAffordabilityRatings
    )
  }

  fun goToAffordabilityRatings(collegeContext: CollegeContext) {
    navigator.goTo(
      AffordabilityRatingsScreen(collegeContext.collegeProjectionData.projectedAffordability)
    )
  }

  fun goToCollegeSearch(collegeContext: CollegeContext) {
    navigator.goTo(
      CollegeSearchEditScreen(collegeContext) {
        val goalScreen = getGoalScreen(it)
        // resetWithRoot replaces the whole stack, dropping the edit screen and the goal screen
        // built from the old context.
        navigator.resetWithRoot(goalScreen)
      }
    )
  }

  fun goToAssumptions(collegeContext: CollegeContext) {
    navigator.goTo(
      AssumptionsCollegeJourney(
        collegeContext,
        goBackToGoalScreen = {
          val screen = getGoalScreen(it)
          navigator.resetWithRoot(screen)
        },
        goBackToDashboard = goBackToDashboard
      )
    )
  }

  fun goToSavingsPlan(collegeContext: CollegeContext) {
    // The savings plan needs only the retirement plan from the context.
    navigator.goTo(SavingsPlanJourney(collegeContext.retirementPlan))
  }
}
