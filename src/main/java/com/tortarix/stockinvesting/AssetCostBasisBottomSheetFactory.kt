/*
 * Creates an asset cost-basis bottom sheet view for an activity, bound to one account and one
 * dashboard step.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View

internal class AssetCostBasisBottomSheetFactory(
    private val accountId: String,
    private val step: StockPortfolioDashboardStep
) : (Activity) -> View {
    override fun invoke(activity: Activity): View {
        val assetCostBasisBottomSheetView = AssetCostBasisBottomSheetView(activity)
        // Gives the view a callback that calls the step's dismissDialogIfShowing, followed by the
        // account id.
        assetCostBasisBottomSheetView.setUpView(
            { step.dismissDialogIfShowing() },
            accountId
        )
        return assetCostBasisBottomSheetView
    }
}
