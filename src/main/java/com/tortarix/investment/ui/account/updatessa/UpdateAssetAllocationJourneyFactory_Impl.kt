/*
 * Creates UpdateAssetAllocationJourney objects by forwarding each create call to
 * UpdateAssetAllocationJourney_Factory. That factory supplies the injected dependencies, while
 * callers pass the per-launch account overview, review status, launch screen and exit callback.
 * The companion wraps one instance of this class in a Provider for the dependency graph.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus
import dagger.internal.InstanceFactory
import javax.inject.Provider

class UpdateAssetAllocationJourneyFactory_Impl(
    private val delegateFactory: UpdateAssetAllocationJourney_Factory
) : UpdateAssetAllocationJourneyFactory {
  /**
   * The four values are passed on unchanged and in the same order that get expects them.
   */
  override fun create(
    accountOverview: InvestmentAccountOverview,
    status: NeedsReviewRecommendedAssetAllocationUpdateStatus,
    launchScreen: UpdateAssetAllocationLaunchScreen,
    exitJourney: () -> Unit
  ): UpdateAssetAllocationJourney = delegateFactory.get(accountOverview,
      status,
      launchScreen,
      exitJourney)

  public companion object {
    // InstanceFactory.create wraps the single impl object, so every Provider.get returns that same
    // instance.
    @JvmStatic
    public fun create(delegateFactory: UpdateAssetAllocationJourney_Factory):
        Provider<UpdateAssetAllocationJourneyFactory> = InstanceFactory.create(UpdateAssetAllocationJourneyFactory_Impl(delegateFactory))
  }
}
