/*
 * Wraps an investment-or-sale view model in a builder that, once given an activity, creates the
 * sheet and binds that model to it.
 */
package com.tortarix.stockinvesting

import android.app.Activity
import android.view.View
import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

internal class StockSaleOrInvestmentBottomSheetCreator(
  private val viewModel: StockPortfolioInvestmentOrSaleBottomSheet.ViewModel
) : (Activity) -> View {
  override fun invoke(hostActivity: Activity): View {
    return StockPortfolioInvestmentOrSaleBottomSheet(hostActivity).apply {
      setUpView(viewModel)
    }
  }
}
