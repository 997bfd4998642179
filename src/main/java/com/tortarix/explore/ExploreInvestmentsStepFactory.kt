/*
 * Assisted factory for ExploreInvestmentsStep. Callers supply the four per-use arguments, and the
 * other constructor dependencies come from the Dagger graph.
 */
package com.tortarix.explore

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.DashboardPortal
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ExploreInvestmentsStepFactory {
  fun create(
    rootScreen: NavigableCompat,
    rootNavigator: Navigator,
    onStockPortfolioOpenedAndViewed: () -> Unit,
    deeplink: DashboardPortal.ExploreDeeplink?,
  ): ExploreInvestmentsStep
}
