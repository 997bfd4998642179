/*
 * Holds the analytics properties of the investment account in one app-scoped object and turns them
 * into event properties on demand. Screens write through the update setters or the properties
 * directly. Publishers read getBaseProperties for a plain map or getBaseEventProperties for the
 * typed form. Both readers are rebuilt from the current fields on every access, so a change shows
 * up in the very next event.
 */
package com.tortarix.metrics

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.di.AppScope
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.SaaModel
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.investment.extensions.toAvroEnum
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Properties of the investment account on screen, shared by every event its dashboard and the
 * screens opened from it publish. One instance per AppScope: whatever set them last is what later
 * events read, until a screen sets them back to null.
 */
@SingleIn(AppScope::class)
@Mockable
open class InvestmentAccountDashboardEventLogging @Inject constructor() {
  var accountSubtype: AccountSubtype? = null
  var accountName: String? = null
  var saaModel: SaaModel? = null
  var marketValue: BigDecimal? = null
  var currentPortfolioFlavor: ManagedPortfolioFlavor? = null
  var contextForEventLogging: String? = null
  var accountId: String? = null

  /**
   * Kotlin already generates a setAccountSubtype setter for the var, so each explicit setter is
   * renamed with JvmName to avoid a platform clash; Java callers see both setX and updateX.
   */
  @JvmName("updateAccountSubtype")
  fun setAccountSubtype(subtype: AccountSubtype?) {
    accountSubtype = subtype
  }

  @JvmName("updateAccountName")
  fun setAccountName(accountName: String?) {
    this.accountName = accountName
  }

  @JvmName("updateSaaModel")
  fun setSaaModel(saaModel: SaaModel?) {
    this.saaModel = saaModel
  }

  @JvmName("updateMarketValue")
  fun setMarketValue(marketValue: BigDecimal?) {
    this.marketValue = marketValue
  }

  @JvmName("updateCurrentPortfolioFlavor")
  fun setCurrentPortfolioFlavor(currentPortfolioFlavor: ManagedPortfolioFlavor?) {
    this.currentPortfolioFlavor = currentPortfolioFlavor
  }

  @JvmName("updateContextForEventLogging")
  fun setContextForEventLogging(contextToInvestmentEventLogging: String?) {
    contextForEventLogging = contextToInvestmentEventLogging
  }

  @JvmName("updateAccountId")
  fun setAccountId(accountId: String?) {
    this.accountId = accountId
  }

  /**
   * Rebuilt on each read; null fields are left out. The market value is sent as its BigDecimal
   * text and the flavor under its analytics name.
   */
  val getBaseProperties: Map<String, Any>
    get() = buildMap {
      // The subtype goes into the map as the model object itself; only the typed form converts it
      // to the Avro enum.
      accountSubtype?.let { put("account_subtype", it) }
      accountName?.let { put("account_name", it) }
      // saa_model carries the enum constant's name, the same text the typed form below uses.
      saaModel?.let { put("saa_model", it.name) }
      // toString keeps the scale, so a value of 1200.50 is sent as "1200.50", not "1200.5".
      marketValue?.let { put("market_value", it.toString()) }
      currentPortfolioFlavor?.let { put("current_portfolio_flavor", it.flavorForAmplitude) }
      contextForEventLogging?.let { put(CustomPortfolioEventConstants.CONTEXT, it) }
      accountId?.let { put("account_id", it) }
    }

  /** The same properties as getBaseProperties, as typed custom properties. */
  val getBaseEventProperties: EventCustomProperties
    get() = EventCustomProperties.Builder().apply {
      accountSubtype?.let { accountSubtype(it.toAccountSubtypeAvroEnum()) }
      accountName?.let { accountName(it) }
      saaModel?.let { saaModel(it.name) }
      marketValue?.let { marketValue(it.toString()) }
      // Here the flavor is converted to its Avro enum, whereas the map above uses its analytics
      // name.
      currentPortfolioFlavor?.let { currentPortfolioFlavor(it.toAvroEnum) }
      contextForEventLogging?.let { context(it) }
      accountId?.let { accountId(it) }
    }.build()
}
