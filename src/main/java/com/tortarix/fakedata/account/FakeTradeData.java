/*
 * Holds two fixed buy trades as static constants built with the Trade builder.
 */
package com.tortarix.fakedata.account;

import com.tortarix.model.Trade;

import java.math.BigDecimal;

public final class FakeTradeData {

  public static final Trade FAKE_BUY_TRADE = Trade.with()
      .numShares(new BigDecimal(50))
      .sharePrice(new BigDecimal(20))
      .symbol("WFE")
      .totalValue(new BigDecimal(400))
      .transactionType(Trade.TransactionTypeEnum.BUY)
      .build();

  /**
   * Share count and price are null, leaving only total value 400; WFRPX is the risk parity fund's
   * symbol.
   */
  public static final Trade FAKE_BUY_WFRPX_TRADE = Trade.with().numShares(null)
      .sharePrice(null)
      .symbol("WFRPX")
      .totalValue(new BigDecimal(400))
      .transactionType(Trade.TransactionTypeEnum.BUY)
      .build();

  private FakeTradeData() {
  }

}
