/*
 * Runs the passive plus flow as a legacy journey. On creation it gets its NavigatorWrapper through
 * the component injector, then opens the tier selection step using the context it was built with.
 * The steps it creates receive the journey itself, so they can call back into these navigate
 * methods to reach the success, stock exclusion or explanation screens. navigateToDashboardStep
 * leaves the flow through the wrapper instead of the journey's own navigator.
 */
package com.tortarix.passiveplus

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.passiveplus.TierUpgradeChecker.TortarixInvestmentStrategyMetrics
import com.tortarix.ui.passiveplus.PassivePlusContext

import javax.inject.Inject

@Mockable
open class PassivePlusJourney constructor(
  private val passivePlusContext: PassivePlusContext
) : SimpleLegacyJourney() {

  @Inject lateinit var navigatorWrapper: NavigatorWrapper

  override fun onCreate(context: Context) {
    PassivePlusComponentProvider.injector()?.inject(this)
    navigateToPassivePlusTierSelectionStep(passivePlusContext)
  }

  fun navigateToPassivePlusTierSelectionStep(passivePlusContext: PassivePlusContext) {
    navigator.goTo(PassivePlusTierSelectionStep(this, passivePlusContext))
  }

  fun navigateToPassivePlusSuccessStep(passivePlusContext: PassivePlusContext) {
    navigator.goTo(PassivePlusSuccessStep(this, passivePlusContext))
  }

  fun navigateToPassivePlusStockExclusionStep(passivePlusContext: PassivePlusContext) {
    navigator.goTo(PassivePlusStockExclusionStep(this, passivePlusContext))
  }

  fun navigateToTierRecommendationExplanationStep(strategyMetrics: TortarixInvestmentStrategyMetrics) {
    navigator.goTo(TierRecommendationExplanationStep(strategyMetrics))
  }

  fun navigateToFundFeesExplanationStep(strategyMetrics: TortarixInvestmentStrategyMetrics) {
    navigator.goTo(FundFeesExplanationStep(strategyMetrics))
  }

  fun navigateToDashboardStep() {
    navigatorWrapper.goBackToDashboardRoot()
  }
}
