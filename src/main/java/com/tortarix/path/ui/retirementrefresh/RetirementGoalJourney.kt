/*
 * Runs the retirement goal setup flow as a journey of steps. onCreate picks the first step from
 * the starting facade. Each step it builds is handed goToNextScreen as its continuation, so the
 * when block decides whether to show the net worth review, move on to spending, or hand off
 * through replaceWithRetriementScreen. The explanation and methodology callbacks are passed
 * through to the steps that use them.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.databinding.MagellanSimpleJourneyBinding
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.ui.assumptionsreview.NetWorthReviewStep
import com.tortarix.path.ui.assumptionsreview.createRetirementNetWorthReviewStep

@Mockable
open class RetirementGoalJourney(
  val startingRetirementFacade: RetirementFacade?,
  val replaceWithRetriementScreen: (RetirementFacade?) -> Unit,
  private val goToMethodologyScreen: (String) -> Unit,
  private val goToFinancesAndHouseholdScreen: (RetirementPlan) -> Unit,
  private val goToRetirementLifestyleExplanationScreen: () -> Unit,
  private val goToRetirementProjectedSpendingExplanationScreen: () -> Unit
) : Journey<MagellanSimpleJourneyBinding>(
  MagellanSimpleJourneyBinding::inflate,
  MagellanSimpleJourneyBinding::magellanContainer
) {

  /**
   * True only when a facade exists and its goal is no longer pending, meaning setup can be
   * skipped.
   */
  fun shouldSkipAndGoToRetirementScreen(): Boolean =
    startingRetirementFacade != null && !startingRetirementFacade!!.isGoalPending

  override fun onCreate(context: Context) {
    // Injection runs before the first step is built.
    PathComponentProvider.injector()?.inject(this)
    goToNextScreen(startingRetirementFacade, null)
  }

  internal fun goToNextScreen(
    retirementFacade: RetirementFacade?,
    currentScreen: NavigableCompat?
  ) {
    // The null check comes first, so later branches can use the facade as non-null. Screen checks
    // take precedence over isGoalPending, so a pending facade coming from NetWorthReviewStep
    // advances to spending instead of reopening the review.
    when {
      retirementFacade == null -> navigator.goTo(createNetWorthReviewStep())
      currentScreen is RetirementSpendingStep ->
        replaceWithRetriementScreen(retirementFacade)
      currentScreen is NetWorthReviewStep ->
        navigator.goTo(createRetirementSpendingStep(retirementFacade))
      currentScreen is RetirementScreen ->
        throw IllegalStateException("Should not be navigating from retirement steady state")
      // Reached only when currentScreen matched no step, as with the null passed from onCreate.
      retirementFacade.isGoalPending -> navigator.goTo(createNetWorthReviewStep())
      else -> replaceWithRetriementScreen(retirementFacade)
    }
  }

  private fun createNetWorthReviewStep(): Navigable =
    createRetirementNetWorthReviewStep(
      goToMethodologyScreen,
      goToFinancesAndHouseholdScreen,
      ::goToNextScreen
    )

  /**
   * When this step reports back, the RetirementSpendingStep branch calls
   * replaceWithRetriementScreen with the facade.
   */
  private fun createRetirementSpendingStep(retirementFacade: RetirementFacade): Navigable =
    RetirementSpendingStep(
      retirementFacade,
      goToRetirementLifestyleExplanationScreen,
      goToRetirementProjectedSpendingExplanationScreen,
      ::goToNextScreen
    )
}
