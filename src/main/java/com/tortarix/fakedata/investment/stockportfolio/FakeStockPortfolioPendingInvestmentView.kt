/*
 * Assembles one fake pending investment view. Its transfer metadata nests two fake trades and a
 * completed set of transfer steps, all taken from other fake data objects.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.FakeActivitiesData
import com.tortarix.fakedata.transfer.FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED
import com.tortarix.model.AbstractCrossAccountTransferMetadata
import com.tortarix.model.PendingStockPortfolioInvestmentView

/**
 * The "2" in the title and description is fixed text that matches the two trades in tradeInfo.
 * Changing that list means editing both strings.
 */
val FAKE_PENDING_INVESTMENT_VIEW: PendingStockPortfolioInvestmentView =
  PendingStockPortfolioInvestmentView
      .with()
      .sourceAccountName("source")
      .destinationAccountName("destination")
      .pendingTransferMetadata(
        AbstractCrossAccountTransferMetadata.StockPortfolioInvestmentCrossAccountTransferMetadata.with()
          .title("Sale is processing in 2 investments")
          .description("This sale is in process for 2 investments.")
          .destinationStockPortfolioId("destinationId")
          .tradeInfo(listOf(
            FakeActivitiesData.FAKE_TRADE_AAPL_BUY,
            FakeActivitiesData.FAKE_TRADE_VTI_BUY
          ))
          .transferSteps(FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED)
          .build()
      ).build()
