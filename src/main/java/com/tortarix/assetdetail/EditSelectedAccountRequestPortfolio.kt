/*
 * Request-based counterpart that fetches the target allocation by accountRequestId, shows a
 * network error on failure, and otherwise opens the edit-managed-portfolio screen.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.extensions.getEditPortfolioContext

internal suspend fun StockCollectionDetailStep.editSelectedAccountRequestPortfolio(
  selectedAccount: AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails,
  asset: Asset,
  assetAccountSources: List<Asset>
) {
  // Touches stay disabled only across the suspending fetch; the overlay is restored before the
  // result is inspected.
  viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
  val result = api.getTargetAssetAllocationForAccountRequest(selectedAccount.accountRequestId)
  viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
  if (result !is ApiResult.Success) {
    networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
  } else {
    val targetAssetAllocation = result.toDataOrThrow()
    // Unlike the account path, this step and the eligible flavor, possibly null, go into context
    // construction rather than being set afterwards.
    val editManagedPortfolioContext = selectedAccount.getEditPortfolioContext(
      api,
      this,
      targetAssetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
    )
    navigateToEditManagedPortfolio(
      editManagedPortfolioContext,
      targetAssetAllocation,
      asset,
      assetAccountSources
    )
  }
}
