/*
 * Builds the bottom sheet for one asset in a collection: given an activity, it creates the sheet
 * view and sets it up from the asset overview, the optional asset details and the detail step.
 */
package com.tortarix.assetdetail

import android.app.Activity
import android.view.View
import com.tortarix.model.CollectionAssetDetails
import com.tortarix.model.CuratedStockCollectionAssetOverview

internal class CreateAssetBottomSheet(
  private val assetOverview: CuratedStockCollectionAssetOverview,
  private val collectionAssetDetails: CollectionAssetDetails?,
  private val step: StockCollectionDetailStep
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return AssetInCollectionBottomSheetView(activity).apply {
      setUpView(
          assetOverview = assetOverview,
          collectionAssetDetails = collectionAssetDetails,
          doesUserHaveStockPortfolio = step.doesUserHaveStockPortfolio,
          isEditingStockPortfolio = step.entryState is StockCollectionDetailStep.EntryState.EditStockPortfolio,
          onViewClicked = step::navigateToAssetDetails,
          onAddClicked = step::saveSingleInvestment,
          onSaveClicked = step::saveSingleInvestment,
          onInvestClicked = step::investDirectlyInSingleAsset,
          onOpenAccountClicked = step::beginAccountOpeningFlow
      )
    }
  }
}
