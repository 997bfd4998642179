/*
 * Dagger builds UpdateAssetAllocationJourney through this factory: callers supply the account
 * overview, the review status, the launch screen and the exit callback, and Dagger injects the
 * remaining constructor dependencies.
 */
package com.tortarix.investment.ui.account.updatessa

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface UpdateAssetAllocationJourneyFactory {

  public fun create(
    accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    status: AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus,
    launchScreen: UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen,
    exitJourney: () -> Unit
  ): UpdateAssetAllocationJourney
}
