/*
 * Collects the portfolio flavors flow. Null is skipped; any other value replaces the carousel's
 * items, which requires its adapter to be a PortfolioCardAdapter.
 */
package com.tortarix.explore

import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import kotlinx.coroutines.flow.FlowCollector

val ExploreInvestmentsStep.portfolioFlavorsCollector: FlowCollector<GetEligiblePortfolioFlavorsResponse?>
  get() = FlowCollector { store ->
    if (store != null) {
      (viewBinding!!.curatedPortfoliosCarousel.adapter as PortfolioCardAdapter).setItems(store.eligiblePortfolioFlavors)
    }
  }
