/*
 * Stateless singleton that inflates the special-case sheet layout with the activity's inflater and
 * returns a new root view on each call.
 */
package com.tortarix.investment.ui.account

import android.app.Activity
import android.view.View

import com.tortarix.investment.databinding.InvestmentDecemberJanuarySpecialCaseBottomSheetBinding

internal object DecemberJanuarySpecialCaseBottomSheet : (Activity) -> View {

  override fun invoke(activity: Activity): View {
    return InvestmentDecemberJanuarySpecialCaseBottomSheetBinding.inflate(activity.layoutInflater).root
  }
}
