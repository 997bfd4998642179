/*
 * Builds a new cash-position sheet view on each call, set up with the held cash amount and the
 * account type read from the step at invoke time.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.view.View

import com.tortarix.ui.investment.CashPositionBottomSheetView

import java.math.BigDecimal

internal class CashAssetClassBottomSheetBuilder(
  private val cashAmount: BigDecimal,
  private val step: InvestmentAccountDashboardStep
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    val view = CashPositionBottomSheetView(activity)
    view.setUpViewForCashAssetClass(cashAmount, step.accountType)
    return view
  }
}
