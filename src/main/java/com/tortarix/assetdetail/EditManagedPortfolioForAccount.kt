/*
 * Loads the target asset allocation of an existing managed account and, on success, opens the
 * edit-managed-portfolio journey with the asset to add and the assets to remove. The loading
 * overlay blocks touches only while the request runs. Any result other than success is shown
 * through the step's error toaster instead.
 */
package com.tortarix.assetdetail

import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.toDataOrThrow
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.investment.Asset
import com.tortarix.ui.investment.extensions.getEditPortfolioContext

internal suspend fun AssetDetailStep.editManagedPortfolioForAccount(
  selectedAccount: AbstractCompatibleAccountDetails,
  assetToAdd: Asset,
  assetsToRemove: List<Asset>
) {
  viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  // The cast throws ClassCastException unless the selection is a CompatibleAccountDetails; account
  // requests go through editManagedPortfolioForAccountRequest instead.
  val targetAssetAllocationResult = suspendApi.getTargetAssetAllocationForAccount(
    (selectedAccount as CompatibleAccountDetails).accountId
  )

  viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  when (targetAssetAllocationResult) {
    is ApiResult.Success -> {
      val targetAssetAllocation: AbstractTargetAssetAllocation =
        targetAssetAllocationResult.toDataOrThrow()
      val editPortfolioContext =
        selectedAccount.getEditPortfolioContext(suspendApi)
      // The flavor comes from the recommended plan, if there is one
      editPortfolioContext.portfolioFlavor =
        targetAssetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor
      // A missing recommended plan leaves the flavor null before navigation.
      goToEditManagedPortfolioJourney(
        editPortfolioContext, targetAssetAllocation,
        assetToAdd, assetsToRemove
      )
    }
    else -> {
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      networkErrorToaster.showErrorMessage(targetAssetAllocationResult.networkErrorThrowable!!)
    }
  }
}
