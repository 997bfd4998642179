/*
 * Loads the target asset allocation for an existing account, then opens the edit-managed-portfolio
 * screen for the given asset. Touches are blocked only while the suspending API call runs; on
 * failure a network error is shown and nothing navigates.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.extensions.getEditPortfolioContext

internal suspend fun StockCollectionDetailStep.editSelectedAccountPortfolio(
  selectedAccount: AbstractCompatibleAccountDetails.CompatibleAccountDetails,
  asset: Asset,
  assetAccountSources: List<Asset>
) {
  viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
  val result = api.getTargetAssetAllocationForAccount(selectedAccount.accountId)
  viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
  if (result !is ApiResult.Success) {
    // Assumes every non-success result carries a throwable; the !! throws otherwise.
    networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
    return
  }
  val targetAssetAllocation = result.toDataOrThrow()
  val editManagedPortfolioContext = selectedAccount.getEditPortfolioContext(api)
  // The flavor is assigned after the context is built and becomes null when there is no
  // recommended plan.
  editManagedPortfolioContext.portfolioFlavor =
    targetAssetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
  navigateToEditManagedPortfolio(
    editManagedPortfolioContext,
    targetAssetAllocation,
    asset,
    assetAccountSources
  )
}
