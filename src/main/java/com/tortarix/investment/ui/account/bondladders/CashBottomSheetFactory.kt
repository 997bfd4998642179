/*
 * Builds a cash position bottom sheet view for the given activity, set up for the cash asset class
 * with the amount and account subtype captured at construction.
 */
package com.tortarix.investment.ui.account.bondladders

import android.app.Activity
import android.view.View
import com.tortarix.model.AccountSubtype
import com.tortarix.ui.investment.CashPositionBottomSheetView
import java.math.BigDecimal

internal class CashBottomSheetFactory(
  private val cashAmount: BigDecimal,
  private val accountType: AccountSubtype,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    // apply runs the setup on the new view and then returns that same configured view.
    return CashPositionBottomSheetView(activity).apply {
      setUpViewForCashAssetClass(
        cashAmount,
        accountType
      )
    }
  }
}
