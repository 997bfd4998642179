/*
 * Creates the average-yield bottom sheet view for the dashboard using the activity given at invoke
 * time. The yield strings and fee waiver notice are fixed at construction.
 */
package com.tortarix.investment.ui.account.bondladders

import android.app.Activity
import android.view.View
import com.tortarix.model.BondLadderFeeWavierNotice

internal class AverageYieldBottomSheetFactory(
  private val averageYield: String,
  private val viewModel: BondLadderDashboardViewModel,
  private val feeWavierNotice: BondLadderFeeWavierNotice,
  private val averageYieldToMaturity: String
) : (Activity) -> View {
  override fun invoke(activity: Activity): View {
    val view = BondLadderAverageYieldBottomSheet(averageYield, activity)
    // Markup text is read from the view model at each invoke rather than captured at construction,
    // so every view gets the value current when it is built.
    view.setupViewForDashboard(viewModel.markupText, feeWavierNotice, averageYieldToMaturity)

    return view
  }
}
