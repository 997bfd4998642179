/*
 * Shows a tooltip sheet whose title embeds the pending interest, formatted with the market value
 * sheet's money formatter. The sheet has no text description and shows an inflated explanatory
 * layout instead.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.R
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

internal class PendingInterestTooltip(
  private val viewModel: BondLadderDashboardViewModel,
  private val sheet: BondLadderMarketValueBottomSheet,
  private val pendingInterest: BigDecimal?
) : () -> Unit {
  override fun invoke() {
    // The title is formatted from the sheet's context at invoke time, and a null pendingInterest
    // is handed to moneyWithCentsOrUnknown.
    viewModel.showDialog(
      BottomSheet.with()
        .title(
          String.format(
            sheet.context.getString(R.string.investment_bond_ladder_dashboard_interest_pending_tooltip_title),
            sheet.moneyFormatter.moneyWithCentsOrUnknown(pendingInterest)
          )
        )
        .customViewBelowDescription(PendingInterestTooltipView)
        .build()
    )
  }
}
