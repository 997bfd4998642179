/*
 * Supplies the explore investments screen through the ExplorePortal interface by handing every
 * request to ExploreInvestmentsStepFactory.
 */
package com.tortarix.explore

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.ExplorePortal
import javax.inject.Inject

/**
 * SingleIn with AppScope keeps one instance per app-scoped component, so the same step factory
 * serves every call.
 */
@Mockable
@SingleIn(AppScope::class)
open class ExplorePortalImpl @Inject constructor(
  private val exploreInvestmentsStepFactory: ExploreInvestmentsStepFactory
) : ExplorePortal {
  /**
   * Passes all four arguments through unchanged, including a null deeplink.
   */
  override fun getExploreInvestmentsScreen(
    rootScreen: NavigableCompat,
    rootNavigator: Navigator,
    onStockPortfolioOpenedAndViewed: () -> Unit,
    deeplink: DashboardPortal.ExploreDeeplink?
  ): NavigableCompat = exploreInvestmentsStepFactory.create(
      rootScreen,
      rootNavigator,
      onStockPortfolioOpenedAndViewed,
      deeplink
  )
}
