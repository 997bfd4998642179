package com.tortarix.navigation

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat

/**
 * The caller supplies both rootScreen and its rootNavigator. The deeplink and the open-and-viewed
 * callback are required, with no defaults.
 */
interface ExplorePortal {
  /**
   * Creates the Explore Investments Navigable on top of [rootScreen].
   */
  fun getExploreInvestmentsScreen(
    rootScreen: NavigableCompat,
    rootNavigator: Navigator,
    onStockPortfolioOpenedAndViewed: () -> Unit,
    deeplink: DashboardPortal.ExploreDeeplink?,
  ): NavigableCompat
}
