/*
 * Declares the click callbacks for account overviews. There are separate entries for category,
 * pending joint access, stock portfolio, PLOC and ACATS items. The ACATS callback also carries the
 * transfer status and account name, alongside a typed stock portfolio overview.
 */
package com.tortarix.dashboard.ui.dashboard.accounts

import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.CashCategoryOverview
import com.tortarix.ui.account.model.WrappedAbstractStockPortfolioOverview

interface TortarixAccountArgs {

  fun onCategoryItemClicked(categoryOverview: CashCategoryOverview)

  fun onItemClicked(overview: AbstractAccountOverview)

  fun onPendingJointAccessAcceptItemClicked(overview: AbstractAccountOverview)

  fun onStockPortfolioItemClicked(wrappedAbstractStockPortfolioOverview: WrappedAbstractStockPortfolioOverview)

  fun onPlocItemClicked(overview: AbstractAccountOverview)

  /**
   * The only callback that receives extra context beyond the overview: the transfer status and a
   * display name.
   */
  fun onStockPortfolioAcatsItemClicked(
      stockPortfolioAccountOverview: AbstractAccountOverview.StockPortfolioAccountOverview,
      transferStatus: AccountTransferStatus,
      accountName: String
  )
}
