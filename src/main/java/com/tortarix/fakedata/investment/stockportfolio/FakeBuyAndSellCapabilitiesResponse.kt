/*
 * Provides four successful buy-and-sell capability responses, one for each combination of the buy
 * and sell flags.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.model.AbstractApiResponse.BuyAndSellCapabilitiesResponse

val FAKE_BUY_AND_SELL_CAPABILITIES_RESPONSE = BuyAndSellCapabilitiesResponse.with()
  .success(true)
  .canBuy(true)
  .canSell(true)
  .build()

val FAKE_BUY_AND_SELL_CAPABILITIES_RESPONSE_CANNOT_BUY = BuyAndSellCapabilitiesResponse.with()
  .success(true)
  .canBuy(false)
  .canSell(true)
  .build()

val FAKE_BUY_AND_SELL_CAPABILITIES_RESPONSE_CANNOT_SELL = BuyAndSellCapabilitiesResponse.with()
  .success(true)
  .canBuy(true)
  .canSell(false)
  .build()

val FAKE_BUY_AND_SELL_CAPABILITIES_RESPONSE_CANNOT_BUY_OR_SELL = BuyAndSellCapabilitiesResponse.with()
    .success(true)
    .canBuy(false)
    .canSell(false)
    .build()
