/*
 * Builds the market changes tooltip view for an activity and sets it up before returning it. The
 * price changes sheet uses it as custom content.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.view.View

import com.tortarix.investment.ui.account.views.MarketChangesTooltipBottomSheet

internal object MarketChangesTooltipContent : (Activity) -> View {
    override fun invoke(activity: Activity): View {
        return MarketChangesTooltipBottomSheet(activity).apply {
            setUpView()
        }
    }
}
