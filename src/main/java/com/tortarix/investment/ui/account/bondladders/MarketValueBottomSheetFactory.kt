/*
 * Builds the bond ladder market value bottom sheet for a given Activity from a breakdown captured
 * when the factory is made, so sheets it builds do not see later changes to the breakdown. Each
 * invoke makes a new sheet, splits out the interest amounts for two tooltips, and passes the view
 * model on to both tooltips and to the advisory fee sheet.
 */
package com.tortarix.investment.ui.account.bondladders

import android.app.Activity
import android.view.View
import com.tortarix.model.AbstractBondLadderInterestBreakdown
import com.tortarix.model.BondLadderMarketValueBreakdown

internal class MarketValueBottomSheetFactory(
    private val marketValueBreakdown: BondLadderMarketValueBreakdown?,
    private val viewModel: BondLadderDashboardViewModel,
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    // Only the full breakdown carries received and pending interest. A null, empty or incalculable
    // breakdown leaves both amounts null, and the two tooltips are still wired with those nulls.
    val (interestReceived, pendingInterest) =
        when (val breakdown = marketValueBreakdown?.interestBreakdown) {
          is AbstractBondLadderInterestBreakdown.BondLadderInterestBreakdown ->
              breakdown.interestReceived to breakdown.pendingInterest
          // The when is an expression with no else, so it compiles only while it covers null and
          // every breakdown subtype; a new subtype must be handled here.
          null,
          is AbstractBondLadderInterestBreakdown.DefaultEmptyAbstractBondLadderInterestBreakdown,
          is AbstractBondLadderInterestBreakdown.IncalculableBondLadderInterestBreakdown -> null to null
        }
    // The sheet is created before setupView so each tooltip action can hold a reference to the
    // sheet it belongs to.
    return BondLadderMarketValueBottomSheet(activity)
        .also { bottomSheet: BondLadderMarketValueBottomSheet ->
          bottomSheet.setupView(
              marketValueBreakdown?.netDeposits,
              marketValueBreakdown?.earnings,
              marketValueBreakdown?.advisoryFees,
              marketValueBreakdown?.marketChanges,
              marketValueBreakdown?.interestBreakdown,
              marketValueBreakdown?.marketValue ?: null,
              InterestReceivedTooltip(
                  viewModel, bottomSheet, interestReceived),
              PendingInterestTooltip(
                  viewModel, bottomSheet, pendingInterest),
              AdvisoryFeeBottomSheet(viewModel),
          )
        }
  }
}
