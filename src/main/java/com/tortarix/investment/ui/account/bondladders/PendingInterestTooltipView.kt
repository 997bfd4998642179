/*
 * Inflates the pending interest tooltip layout with the activity's layout inflater and returns its
 * root view. The pending interest tooltip uses it as its custom view below the description.
 */
package com.tortarix.investment.ui.account.bondladders

import android.app.Activity
import android.view.View
import com.tortarix.investment.databinding.InvestmentBondLadderPendingInterestTooltipBottomSheetBinding

internal object PendingInterestTooltipView : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    return InvestmentBondLadderPendingInterestTooltipBottomSheetBinding.inflate(activity.layoutInflater).root
  }
}
