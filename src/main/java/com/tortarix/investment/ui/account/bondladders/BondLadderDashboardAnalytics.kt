/*
 * Publishes analytics for the bond ladder account dashboard: page views, link clicks and modal
 * impressions, all under the same investment-account-dashboard page category and name. Each event
 * carries base properties from the injected dashboard logging helper plus explore properties for
 * the ACCOUNT context. These come either as a typed EventCustomProperties object for
 * publishEventModel or as a plain map for publishPageView and publishClick. One publisher is built
 * on first use and shared by every method, and event-specific values are layered on the base
 * properties with optional BigDecimal figures passed through roundToPrecision(3) and converted to
 * Double.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.numbers.roundToPrecision
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.appendExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * With Dagger's Reusable, an instance may be cached and shared but is not guaranteed to be single,
 * and the per-instance state is just the injected helper and the lazily built publisher.
 */
@Mockable
@Reusable
open class BondLadderDashboardAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging,
) {
  /**
   * Both fields hold the same value and are read only once, when productMetricsPublisher is first
   * created.
   */
  val pageCategory: String = "investment-account-dashboard"
  val pageName: String = "investment-account-dashboard"

  /**
   * Built on the first event call rather than in the constructor; Kotlin's lazy is synchronized by
   * default, so concurrent first calls still create one publisher that every later call reuses.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  /**
   * Returns a fresh typed property object on each call: the dashboard's base event properties,
   * copied, with the ACCOUNT explore properties appended; callers that add their own fields call
   * copy() again before building on it.
   */
  fun getBaseCustomProperties(): EventCustomProperties =
    investmentAccountPropertiesForEventLogging.getBaseEventProperties
      .copy()
      .appendExploreCustomProperties(exploreContext = ExploreContext.ACCOUNT)

  /**
   * Kotlin map addition lets the right side win on duplicate keys, so a key present in both the
   * explore map and the dashboard base properties takes the dashboard value.
   */
  fun getBaseCustomPropertiesMap(): Map<String, Any?> =
    generateBaseExplorePropertiesMap(exploreContext = ExploreContext.ACCOUNT) +
      investmentAccountPropertiesForEventLogging.getBaseProperties

  fun sendPageView(
    averageYield: BigDecimal?,
    maxMaturity: Int?,
  ) {
    // The page-specific keys are added last, so they override any base key of the same name; a
    // null argument stays as a null-valued entry rather than being dropped, e.g. averageYield null
    // gives average_yield_at_purchase mapped to null.
    productMetricsPublisher.publishPageView(
      getBaseCustomPropertiesMap() +
        mapOf(
          "average_yield_at_purchase" to averageYield?.roundToPrecision(3)?.toDouble(),
          "max_maturity" to maxMaturity,
        )
    )
  }

  /**
   * Unlike the other click events, whose click text is fixed, the text here comes from the caller;
   * it goes through the typed EventLinkClick model tagged OTHER_CTA.
   */
  fun trackAccountTransferStatusClicked(clickText: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("ACATS-view-post-submission-transfer-status")
        .clickType(ClickTypeEnum.OTHER_CTA)
        .clickText(clickText)
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  /**
   * Uses the string-based publishClick with the base property map, so the click type is passed as
   * the plain string "other-cta" rather than an enum.
   */
  fun trackTransferMoneyClicked() {
    productMetricsPublisher.publishClick(
      targetElement = "account-dashboard-transfer-money",
      clickType = "other-cta",
      clickText = "Transfer money",
      getBaseCustomPropertiesMap()
    )
  }

  fun trackSeeActivityClicked() {
    productMetricsPublisher.publishClick(
      targetElement = "account-see-activity-list",
      clickType = "other-cta",
      clickText = "See more",
      getBaseCustomPropertiesMap()
    )
  }

  fun trackRungGroupSelected(
    selectedRange: String,
    numRungs: Int,
    averageYieldToMaturity: BigDecimal?,
    rungGroupMarketValue: BigDecimal,
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-dashboard-rung-group-selected")
        .clickType(ClickTypeEnum.OTHER_CTA)
        .customProps(
          getBaseCustomProperties()
            .copy()
            .selectedRange(selectedRange)
            .numRungs(numRungs)
            .averageYieldToMaturity(averageYieldToMaturity?.roundToPrecision(3)?.toDouble())
            .rungGroupMarketValue(rungGroupMarketValue.toDouble())
            .build()
        )
        .build()
    )
  }

  /**
   * Each yield is rounded only when non-null, so a missing yield reaches the builder as null
   * instead of failing; this tooltip click is tagged INTERACTION_ELEMENT.
   */
  fun trackAverageYieldTooltipClicked(
    averageYieldAtPurchase: BigDecimal?,
    taxEquivalentYield: BigDecimal?,
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-dashboard-average-yield-tooltip")
        .clickType(ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(
          getBaseCustomProperties()
            .copy()
            .averageYieldAtPurchase(averageYieldAtPurchase?.roundToPrecision(3)?.toDouble())
            .taxEquivalentYield(taxEquivalentYield?.roundToPrecision(3)?.toDouble())
            .build()
        )
        .build()
    )
  }

  /**
   * The tax rates get the same null-safe rounding as the yield tooltip, but this event is tagged
   * OTHER_CTA rather than INTERACTION_ELEMENT.
   */
  fun trackAverageYieldBreakdownTooltip(
    marginalStateTaxRate: BigDecimal?,
    marginalFederalTaxRate: BigDecimal?,
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-average-yield-tey-breakdown-tooltip")
        .clickType(ClickTypeEnum.OTHER_CTA)
        .customProps(
          getBaseCustomProperties()
            .copy()
            .marginalStateTaxRate(marginalStateTaxRate?.roundToPrecision(3)?.toDouble())
            .marginalFederalTaxRate(marginalFederalTaxRate?.roundToPrecision(3)?.toDouble())
            .build()
        )
        .build()
    )
  }

  fun trackAverageYieldForAdditionalDepositsTooltip() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-average-yield-tey-additional-deposits-yield-tooltip")
        .clickType(ClickTypeEnum.OTHER_CTA)
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  /**
   * Modal impressions use one string for both targetElement and modalSource and carry only the
   * base properties.
   */
  fun trackAverageYieldToMaturityTooltipModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-yield-to-maturity-tooltip")
        .modalSource("bond-ladder-yield-to-maturity-tooltip")
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  fun trackAverageYieldTeyTooltipModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-average-yield-tey-tooltip")
        .modalSource("bond-ladder-average-yield-tey-tooltip")
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  fun trackMarketValueTooltipClicked() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-dashboard-market-value-tooltip")
        .clickType(ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  fun trackMarketValueTooltipModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-market-value-tooltip")
        .modalSource("bond-ladder-market-value-tooltip")
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  fun trackCashPositionTooltipModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-cash-position-tooltip")
        .modalSource("bond-ladder-cash-position-tooltip")
        .customProps(getBaseCustomProperties())
        .build()
    )
  }

  /**
   * Reports a modal impression, not a link click, for the account investment value breakdown, with
   * the same string as target and source.
   */
  fun trackClickAccountValueSummaryTooltip() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("account-investment-value-breakdown")
        .modalSource("account-investment-value-breakdown")
        .customProps(getBaseCustomProperties())
        .build()
    )
  }
}
