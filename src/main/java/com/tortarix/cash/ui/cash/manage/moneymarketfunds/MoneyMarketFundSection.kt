/*
 * Presents the money-market fund screen and handles its two actions. createView injects
 * dependencies, builds the product metrics publisher and then creates the view, which calls
 * learnMore and continueButton on taps. Each action records an ops event and a link-click event,
 * then opens a page through LinkLauncher.
 */
package com.tortarix.cash.ui.cash.manage.moneymarketfunds

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Inject

@Mockable
open class MoneyMarketFundSection(val accountId: String) : LegacyStep<MoneyMarketFundView>() {

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Not injected: initEventPublisher assigns it, so calling learnMore or continueButton before
   * createView throws UninitializedPropertyAccessException.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  val MONEY_MARKET_LEARN_FAQ = "https://support.company.example/hc/en-us/articles/4402624359188"
  /**
   * Built once at construction from accountId, so this step always targets the same account's
   * flow.
   */
  val MONEY_MARKET_FLOW = "https://www.company.example/accounts/$accountId/money-market-securities/start"

  override fun createView(context: Context): MoneyMarketFundView {
    // Injection must come before initEventPublisher, which reads the injected factory; if the
    // injector is null, nothing is injected and reading the factory then throws.
    CashComponentProvider.injector()?.inject(this)
    initEventPublisher()
    return MoneyMarketFundView(context, this)
  }

  fun initEventPublisher() {
    productMetricsPublisher =
      productMetricsPublisherFactory.create(
        PageCategory("cash"),
        PageName("cash-manage"),
      )
  }

  fun learnMore() {
    opsMetricsPublisher.publishEvent(this, "MoneyMarketLearnMore")

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with().targetElement("cash-money-market-learn").clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER).clickText("Learn more").build(),
    )
    linkLauncher.launchLink(MONEY_MARKET_LEARN_FAQ)
  }

  fun continueButton() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with().targetElement("cash-money-market-continue").clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER).clickText("Continue").build(),
    )
    opsMetricsPublisher.publishEvent(this, "MoneyMarketFlowGo")
    // The flow opens through the logged-in web experience, unlike the help article in learnMore.
    linkLauncher.launchLinkToLoggedInWebExperience(MONEY_MARKET_FLOW)
  }
}
