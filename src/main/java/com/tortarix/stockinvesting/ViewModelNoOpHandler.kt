/*
 * A handler that accepts a view model, ignores it and does nothing.
 */
package com.tortarix.stockinvesting

import com.tortarix.ui.investment.stockportfolio.StockPortfolioInvestmentOrSaleBottomSheet

internal val viewModelNoOpHandler: (StockPortfolioInvestmentOrSaleBottomSheet.ViewModel) -> Unit = {
  // no-op
}
