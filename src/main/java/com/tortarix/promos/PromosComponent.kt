/*
 * Dagger subcomponent that injects the promos chart view, journeys and steps. Its Factory takes no
 * arguments, so every dependency comes from the parent graph.
 */
package com.tortarix.promos

import com.tortarix.promos.views.InterestProjectionChartView
import dagger.Subcomponent

@Subcomponent
interface PromosComponent {

  @Subcomponent.Factory
  interface Factory {
    fun create(): PromosComponent
  }


  fun inject(interestProjectionChartView: InterestProjectionChartView)

  fun inject(interestProjectionStep: InterestProjectionStep)

  fun inject(interestProjectionJourney: InterestProjectionJourney)

  fun inject(cashDragJourney: CashDragJourney)

  fun inject(cashDragAssumptionsStep: CashDragAssumptionsStep)

  fun inject(cashDragInsightsStep: CashDragInsightsStep)
}
