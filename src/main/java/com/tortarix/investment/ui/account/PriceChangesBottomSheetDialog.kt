/*
 * Creates the price changes bottom sheet dialog for an activity. The dialog has its title and
 * shows the market changes tooltip below the description.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.app.Dialog

import com.tortarix.investment.R
import com.tortarix.views.BottomSheet

internal object PriceChangesBottomSheetDialog : (Activity) -> Dialog {
  override fun invoke(activity: Activity): Dialog = BottomSheet.with()
      .customViewBelowDescription(MarketChangesTooltipContent)
      .title(R.string.investment_price_changes_bottom_sheet_title)
      .build()
      .createDialog(activity)
}
