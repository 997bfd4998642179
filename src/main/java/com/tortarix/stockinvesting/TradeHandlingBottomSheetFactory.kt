/*
 * A singleton that builds a trade-handling bottom sheet for each activity and calls setUpView
 * before returning it.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View

private object TradeHandlingBottomSheetFactory : (Activity) -> View {
    override fun invoke(activity: Activity) =
        TradeHandlingBottomSheet(activity).apply { setUpView() }
}
