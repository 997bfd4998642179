/*
 * Produces the interest-earned bottom sheet view for the activity supplied at invoke time.
 */
package com.tortarix.investment.ui.account.bondladders

import android.app.Activity
import android.view.View
import com.tortarix.model.BondLadderMarketValueBreakdown

internal class InterestEarnedBottomSheetFactory(
  private val marketValueBreakdown: BondLadderMarketValueBreakdown?
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return BondLadderInterestEarnedBottomSheet(activity).apply {
      // When the breakdown is null, the safe call passes null to setupView instead of failing
      // here.
      setupView(marketValueBreakdown?.interestBreakdown)
    }
  }
}
