/*
 * Defines the four performance hub sections, each with a position index, an analytics name and
 * display text. Each index equals the entry's declaration order, from 0 to 3.
 */
package com.tortarix.investment.ui.account.views

enum class PerformanceHubSection(
  val index: Int,
  val analyticsName: String,
  val clickText: String,
) {
  DIVIDENDS(0, "dividends", "Dividends"),
  PRICE_CHANGES(1, "priceChanges", "Price changes"),
  TAXES_SAVED(2, "dividendTaxesSaved", "Dividend taxes saved"),
  SEC_YIELD(3, "secYield", "Blended 30-day SEC yield"),
}
