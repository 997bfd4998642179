/*
 * Supplies a function that turns an activity into an asset-class info bottom-sheet view.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.app.Activity
import android.view.View

internal class AssetClassInfoSheetFactory(
  private val assetClassGroup: EditManagedPortfolioAllocationStep.AssetClassGroup
) : (Activity) -> View {
  /**
   * Each call builds a new view and sets it up with the stored group.
   */
  override fun invoke(activity: Activity): View =
      AssetClassInfoBottomSheetView(activity).apply { setUpView(assetClassGroup) }
}
