/*
 * Builds an expanded, text-only advisory fee bottom sheet and passes it to the dashboard view
 * model each time this instance is invoked as a no-argument function.
 */
package com.tortarix.investment.ui.account.bondladders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.investment.R
import com.tortarix.views.BottomSheet

internal class AdvisoryFeeBottomSheet(
  private val viewModel: BondLadderDashboardViewModel
) : () -> Unit {
  override fun invoke() {
    // A new sheet is built on every invoke, so no sheet instance is reused between calls.
    viewModel.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.investment_tortarix_advisory_fee_bottom_sheet_title)
        .description(R.string.investment_tortarix_advisory_fee_bottom_sheet_description)
        .build()
    )
  }
}
