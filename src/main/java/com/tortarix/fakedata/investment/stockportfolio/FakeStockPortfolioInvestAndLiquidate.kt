/*
 * Builds fixed fake inputs for investing into and liquidating a stock portfolio, plus a successful
 * invest response. Each value is made once through its type's with()...build() builder.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.AbstractApiResponse.StockPortfolioInvestResponse
import com.tortarix.model.StockPortfolioInvestParameters
import com.tortarix.model.StockPortfolioLiquidationParameters
import java.math.BigDecimal

val FAKE_STOCK_PORTFOLIO_LIQUIDATION_PARAMETERS: StockPortfolioLiquidationParameters =
    StockPortfolioLiquidationParameters
      .with()
      .hasPendingLiquidation(false)
      .hasRiskOfPatternDayTrade(false)
      .build()

/**
 * The int BigDecimal constructor makes 100 and 10,000 exact with scale 0. The market is flagged
 * open.
 */
val FAKE_STOCK_PORTFOLIO_INVEST_PARAMETERS: StockPortfolioInvestParameters = StockPortfolioInvestParameters
    .with()
    .isMarketOpen(true)
    .investMinimum(BigDecimal(100))
    .cashPositionBalance(BigDecimal(10_000))
    .build()

val FAKE_STOCK_PORTFOLIO_INVEST_RESPONSE: StockPortfolioInvestResponse = StockPortfolioInvestResponse
    .with()
    .success(true)
    .build()
