/*
 * Shows a tooltip sheet through the view model. Its title embeds the received interest, formatted
 * by the market value sheet's money formatter, and a fixed description follows.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.investment.R
import com.tortarix.views.BottomSheet
import java.math.BigDecimal

internal class InterestReceivedTooltip(
  private val viewModel: BondLadderDashboardViewModel,
  private val sheet: BondLadderMarketValueBottomSheet,
  private val interestReceived: BigDecimal?
) : () -> Unit {
  override fun invoke() {
    // The title resource is loaded from the sheet's context and used as the format pattern. A null
    // interestReceived goes straight to moneyWithCentsOrUnknown.
    viewModel.showDialog(
      BottomSheet.with()
        .title(
          String.format(
            sheet.context.getString(R.string.investment_bond_ladder_dashboard_interest_received_tooltip_title),
            sheet.moneyFormatter.moneyWithCentsOrUnknown(
              interestReceived
            )
          )
        )
        .description(R.string.investment_bond_ladder_dashboard_interest_received_tooltip_description)
        .build()
    )
  }
}
