/*
 * Holds one stock portfolio's identifiers and values in a single app-scoped instance and turns the
 * ones that are set into event-logging properties. Callers assign the fields, then read either
 * getter; each read rebuilds from the current values, so a field changed later shows up on the
 * next read.
 */
package com.tortarix.ui.investment.stockportfolio

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.di.AppScope
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.AccountSubtype
import java.math.BigDecimal
import javax.inject.Inject

@SingleIn(AppScope::class)
@Mockable
open class StockPortfolioPropertiesForEventLogging @Inject constructor() {
  var stockPortfolioId: String? = null
  var accountId: String? = null
  var accountRequestId: String? = null
  var portfolioName: String? = null
  var marketValue: BigDecimal? = null
  var accountSubtype: AccountSubtype? = null

  /**
   * Unset fields are skipped rather than stored as null; market value goes in as text, so a
   * BigDecimal of 12.50 becomes "12.50".
   */
  val getBaseProperties: Map<String, Any>
    get() = buildMap {
      accountSubtype?.let { put("account_subtype", it) }
      portfolioName?.let { put("portfolio_name", it) }
      marketValue?.let { put("market_value", it.toString()) }
      stockPortfolioId?.let { put("stock_portfolio_id", it) }
      accountId?.let { put("account_id", it) }
      accountRequestId?.let { put("account_request_id", it) }
    }.toMap()

  /**
   * Mirrors the map's six fields, but converts the subtype to its Avro enum.
   */
  val getBaseEventProperties: EventCustomProperties
    get() = EventCustomProperties.Builder().apply {
      accountSubtype?.let { accountSubtype(it.toAccountSubtypeAvroEnum()) }
      portfolioName?.let { portfolioName(it) }
      marketValue?.let { marketValue(it.toString()) }
      stockPortfolioId?.let { stockPortfolioId(it) }
      accountId?.let { accountId(it) }
      accountRequestId?.let { accountRequestId(it) }
    }.build()
}
