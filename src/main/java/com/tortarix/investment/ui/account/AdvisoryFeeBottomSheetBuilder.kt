/*
 * Supplies the advisory-fee explanation sheet as a stateless function that turns an Activity into
 * a Dialog.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.app.Dialog

import com.tortarix.investment.R as InvestmentR
import com.tortarix.views.BottomSheet

internal object AdvisoryFeeBottomSheetBuilder : (Activity) -> Dialog {
  override fun invoke(activity: Activity): Dialog {
    // Builds the sheet spec from string resources first, then creates the dialog bound to the
    // given activity.
    return BottomSheet.with()
      .title(InvestmentR.string.investment_tortarix_advisory_fee_bottom_sheet_title)
      .description(InvestmentR.string.investment_tortarix_advisory_fee_bottom_sheet_description)
      .build()
      .createDialog(activity)
  }
}
