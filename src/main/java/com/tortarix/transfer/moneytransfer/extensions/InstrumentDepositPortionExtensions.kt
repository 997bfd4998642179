/*
 * Builds a label for a deposited instrument portion: with a market price it fills a localized
 * symbol-and-price-per-share string using the formatter's with-cents output, otherwise it returns
 * the bare ticker.
 */
package com.tortarix.transfer.moneytransfer.extensions

import android.content.Context
import com.tortarix.model.InstrumentDepositPortion
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R

internal fun InstrumentDepositPortion.formatSymbolAndPrice(
    context: Context,
    moneyFormatter: MoneyFormatter,
): String {
  val symbolAndPrice =
      marketPrice?.let {
        context.getString(
            R.string.transfer_one_transfer_stock_deposit_split_symbol_price_per_share,
            ticker,
            moneyFormatter.moneyWithCents(it),
        )
      } ?: ticker
  return symbolAndPrice
}
