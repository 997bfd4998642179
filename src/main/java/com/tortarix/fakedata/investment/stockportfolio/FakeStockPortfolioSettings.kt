/*
 * Two fake settings for a stock portfolio that share the same icon data. They differ only in
 * display name and isDeletable, covering the deletable and non-deletable states, and both are
 * exposed to Java as static fields.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.transfer.FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA
import com.tortarix.model.StockPortfolioSettings

@JvmField
val FAKE_STOCK_PORTFOLIO_SETTINGS_DELETABLE: StockPortfolioSettings =
  StockPortfolioSettings.with()
      .displayName("stock portfolio")
      .stockPortfolioIcons(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
      .isDeletable(true)
      .build()

@JvmField
val FAKE_STOCK_PORTFOLIO_SETTINGS_NOT_DELETABLE: StockPortfolioSettings =
  StockPortfolioSettings.with()
      .displayName("stock portfolio can't delete")
      .stockPortfolioIcons(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
      .isDeletable(false)
      .build()
