/*
 * Follows the same flow as editManagedPortfolioForAccount, but for a pending account request: the
 * target allocation is fetched by accountRequestId and, on success, the edit journey starts with
 * the asset to add and the assets to remove. Here the portfolio flavor from the recommended plan,
 * or null without one, is passed straight into getEditPortfolioContext, along with the step as the
 * navigator.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.extensions.getEditPortfolioContext

internal suspend fun AssetDetailStep.editManagedPortfolioForAccountRequest(
  selectedAccount: AbstractCompatibleAccountDetails,
  assetToAdd: Asset,
  assetsToRemove: List<Asset>
) {
  viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  // Throws ClassCastException unless the selection is a CompatibleAccountRequestDetails.
  val targetAssetAllocationResult = suspendApi.getTargetAssetAllocationForAccountRequest(
    (selectedAccount as CompatibleAccountRequestDetails).accountRequestId
  )
  viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  when (targetAssetAllocationResult) {
    is ApiResult.Success -> {
      val targetAssetAllocation: AbstractTargetAssetAllocation = targetAssetAllocationResult.data
      // The step itself must implement NavigableCompat, or this cast throws.
      val editPortfolioContext =
        selectedAccount.getEditPortfolioContext(
          suspendApi,
          this as NavigableCompat,
          targetAssetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
        )
      goToEditManagedPortfolioJourney(
        editPortfolioContext, targetAssetAllocation,
        assetToAdd, assetsToRemove
      )
    }
    is ApiResult.Failure -> {
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      networkErrorToaster.showErrorMessage(targetAssetAllocationResult.networkErrorThrowable)
    }
    is ApiResult.NetworkError -> {
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      networkErrorToaster.showErrorMessage(targetAssetAllocationResult.networkErrorThrowable)
    }
  }
}
