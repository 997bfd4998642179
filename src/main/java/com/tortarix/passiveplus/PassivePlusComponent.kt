package com.tortarix.passiveplus

import dagger.Subcomponent

/**
 * Only the types listed here can be injected through this component; each new Step needs its own
 * inject method.
 */
@Subcomponent
interface PassivePlusComponent {
  fun inject(passivePlusTierSelectionStep: PassivePlusTierSelectionStep)
  fun inject(passivePlusJourney: PassivePlusJourney)
  fun inject(passivePlusTierRadioButton: PassivePlusTierRadioButton)
  fun inject(tierRecommendationExplanationStep: TierRecommendationExplanationStep)
  fun inject(fundFeesExplanationStep: FundFeesExplanationStep)
  fun inject(passivePlusStockExclusionStep: PassivePlusStockExclusionStep)

  @Subcomponent.Factory
  interface Factory {
    fun create(): PassivePlusComponent
  }
}
