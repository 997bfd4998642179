/*
 * Builds analytics payloads for the flow that adds assets to a portfolio, as extension functions
 * on the ops and product metrics publishers. Each product function joins the caller's base
 * properties with event-specific keys using map plus, so an event key replaces a base key of the
 * same name. Per-asset values are sent as lists in the order of the asset list. The symbol falls
 * back to the display name and then to an empty string. The selected-account function first runs a
 * visitor over the account to pull out whichever id its subtype carries.
 */
package com.tortarix.ui.investment.extensions

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.AbstractCompatibleAccountDetailsVisitor
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.investment.AssetInfo

/**
 * Sends one event under the managed-portfolios-explore category. A missing symbol becomes an empty
 * string rather than the display name, and account-id is null unless the caller passes it.
 */
internal fun OpsMetricsPublisher.sendAddEtfMetric(
  assetInfoList: List<AssetInfo>,
  eventName: String,
  accountId: String? = null
) {
  this.publishEventWithPayload(
      "managed-portfolios-explore",
      eventName,
      mapOf(
          "symbol" to assetInfoList.map { it.symbol.orEmpty() },
          "account-id" to accountId
      )
  )
}

/**
 * Records the click made when no account can take the asset; only the symbol list is added to the
 * base properties.
 */
internal fun ProductMetricsPublisher.sendNoEligibleAccountsMetric(
  clickText: String,
  assetInfoList: List<AssetInfo>,
  baseAnalyticsProperties: Map<String, Any>
) {
  this.publishClick(
      "add-security-none-eligible-see-portfolios",
      "next",
      clickText,
      properties = baseAnalyticsProperties + mapOf(
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() })
  )
}

/**
 * Reports the chosen account with its subtype name, the asset details and whichever id its
 * concrete type carries.
 */
internal fun ProductMetricsPublisher.sendAddSecurityToSelectedAccountMetric(
  selectedAccount: AbstractCompatibleAccountDetails,
  assetInfoList: List<AssetInfo>,
  baseAnalyticsProperties: Map<String, Any>,
  analyticsSource: String,
  intent: String
) {
  // Each id stays null unless the visitor below matches its subtype. For an account request, only
  // account_request_id gets a value and the other two are sent as null. A subtype handled by
  // visitDefault sends all three as null.
  var accountId: String? = null
  var accountRequestId: String? = null
  var stockPortfolioId: String? = null
  selectedAccount.visit(object : AbstractCompatibleAccountDetailsVisitor<Unit> {
    override fun visit(subclassInstance: CompatibleAccountDetails) {
      accountId = subclassInstance.accountId
    }

    override fun visit(subclassInstance: CompatibleAccountRequestDetails) {
      accountRequestId = subclassInstance.accountRequestId
    }

    override fun visit(subclassInstance: CompatibleStockPortfolioDetails) {
      stockPortfolioId = subclassInstance.externalizedStockPortfolioId
    }

    override fun visitDefault(instance: AbstractCompatibleAccountDetails) {}
  })

  // The click text is the account's display name, and market_value holds each asset's price as its
  // toString text.
  this.publishClick(
      "add-security-select-account",
      "submit",
      selectedAccount.displayName,
      properties = baseAnalyticsProperties + mapOf(
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "account_type" to selectedAccount.accountSubtype.name,
          "market_value" to assetInfoList.map { it.price.toString() },
          "source" to analyticsSource,
          "account_id" to accountId,
          "account_request_id" to accountRequestId,
          "stock_portfolio_id" to stockPortfolioId,
          "intent" to intent
      )
  )
}

/**
 * Adds source, intent and creation method to the asset lists; no account or portfolio id is sent
 * with this event.
 */
internal fun ProductMetricsPublisher.sendCreateNewPortfolioMetric(
  clickText: String,
  assetInfoList: List<AssetInfo>,
  baseAnalyticsProperties: Map<String, Any>,
  analyticsSource: String,
  intent: String,
  creationMethod: String
) {
  this.publishClick(
      "add-new-portfolio",
      "interaction-element",
      clickText,
      properties = baseAnalyticsProperties + mapOf(
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "source" to analyticsSource,
          "intent" to intent,
          "creation_method" to creationMethod
      )
  )
}

internal fun ProductMetricsPublisher.sendNewPortfolioNamedMetric(
  baseAnalyticsProperties: Map<String, Any>,
  clickText: String,
  assetInfoList: List<AssetInfo>,
  analyticsSource: String,
  portfolioName: String,
  intent: String,
  creationMethod: String
) {
  this.publishClick(
      "add-new-portfolio-name",
      "submit",
      clickText,
      properties = baseAnalyticsProperties + mapOf(
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "source" to analyticsSource,
          "portfolio_name" to portfolioName,
          "intent" to intent,
          "creation_method" to creationMethod
      )
  )

  // The click above and this high-value action carry the same property map, built twice. A key
  // added to one must be added to the other to keep the two events matching.
  this.publishHighValueAction(
      "add-new-portfolio-name",
      properties = baseAnalyticsProperties + mapOf(
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "source" to analyticsSource,
          "portfolio_name" to portfolioName,
          "intent" to intent,
          "creation_method" to creationMethod
      )
  )
}

internal fun ProductMetricsPublisher.sendStockPortfolioCreatedMetric(
  baseAnalyticsProperties: Map<String, Any>,
  assetInfoList: List<AssetInfo>,
  portfolioName: String,
  stockPortfolioId: String,
  intent: String,
  creationMethod: String
) {
  // Click text is empty because no element text is passed in. account_request_id is always sent as
  // null, while the new portfolio's id fills stock_portfolio_id.
  this.publishClick(
      "portfolio-created",
      "submit",
      "",
      properties = baseAnalyticsProperties + mapOf(
          "portfolio_name" to portfolioName,
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "account_request_id" to null,
          "stock_portfolio_id" to stockPortfolioId,
          "intent" to intent,
          "creation_method" to creationMethod
      )
  )
}

internal fun ProductMetricsPublisher.sendAddSecuritySuccessMetric(
  baseAnalyticsProperties: Map<String, Any>,
  assetInfoList: List<AssetInfo>,
  clickText: String?,
  portfolioName: String,
  portfolioId: String,
  intent: String
) {
  // A null clickText is sent as an empty string, and portfolioId is reported under the
  // stock_portfolio_id key.
  this.publishClick(
      "add-security-success",
      "interaction-element",
      clickText.orEmpty(),
      properties = baseAnalyticsProperties + mapOf(
          "portfolio_name" to portfolioName,
          "stock_portfolio_id" to portfolioId,
          "symbol" to assetInfoList.map { it.symbol ?: it.displayName.orEmpty() },
          "security_name" to assetInfoList.map { it.displayName.orEmpty() },
          "intent" to intent
      )
  )
}
