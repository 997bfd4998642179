/*
 * Implements ExploreInvestmentsStepFactory by forwarding the four assisted arguments, in the same
 * order, to ExploreInvestmentsStep_Factory.get, which builds the step.
 */
package com.tortarix.explore

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.DashboardPortal
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class ExploreInvestmentsStepFactory_Impl(
  private val delegateFactory: ExploreInvestmentsStep_Factory,
) : ExploreInvestmentsStepFactory {
  public override fun create(
    rootScreen: NavigableCompat,
    rootNavigator: Navigator,
    onStockPortfolioOpenedAndViewed: Function0<Unit>,
    deeplink: DashboardPortal.ExploreDeeplink?,
  ): ExploreInvestmentsStep = delegateFactory.get(rootScreen, rootNavigator,
      onStockPortfolioOpenedAndViewed, deeplink)

  public companion object {
    // Wraps one instance of this implementation in an InstanceFactory, so every Provider.get
    // returns that same instance.
    @JvmStatic
    public fun create(delegateFactory: ExploreInvestmentsStep_Factory):
        Provider<ExploreInvestmentsStepFactory> = InstanceFactory.create(ExploreInvestmentsStepFactory_Impl(delegateFactory))
  }
}
