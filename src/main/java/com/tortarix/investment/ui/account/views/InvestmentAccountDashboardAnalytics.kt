/*
 * Publishes analytics events for the investment account dashboard and its bond portfolio modules.
 * Every event goes through one publisher, which is created lazily from the injected factory with
 * this page's category and name, so the first tracking call creates it. The page view, the two
 * feedback events and the interest-received tooltip use publisher calls that take a map: the
 * shared explore properties, merged with the account properties, plus event-specific keys. The
 * other click events copy the account's base event properties, set the account context, and add
 * their own fields before building. The impression events carry only a target element and a modal
 * source.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioDividendHistoryDataPoint
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
@Reusable
class InvestmentAccountDashboardAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging,
) {

  /**
   * Category and name hold the same string, and both are used only to create the publisher below.
   */
  val pageCategory = "investment-account-dashboard"
  val pageName = "investment-account-dashboard"

  /**
   * Created on first access, not in the constructor; the lambda captures the factory parameter,
   * which is not kept as a property. Kotlin's default lazy is synchronized, so concurrent first
   * calls still create a single publisher.
   */
  val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory(pageCategory),
      PageName(pageName)
    )
  }

  /**
   * Recomputed on every read by copying the account's base event properties and setting the
   * context to the account explore value. Each tracking method calls copy() again on the result
   * before adding its own fields.
   */
  val baseCustomProperties: EventCustomProperties
    get() {
      return investmentAccountPropertiesForEventLogging.getBaseEventProperties.copy()
        .context(ExploreContext.ACCOUNT.analyticsValue).build()
    }

  /**
   * Also recomputed on every read. Map plus lets the right-hand side win, so an account property
   * with the same key as an explore property replaces it.
   */
  val baseCustomPropertiesMap: Map<String, Any>
    get() =
      generateBaseExplorePropertiesMap(ExploreContext.ACCOUNT) +
        investmentAccountPropertiesForEventLogging.getBaseProperties

  /**
   * A null TWR is not dropped; it stays in the map under its key as a null value.
   */
  fun sendPageView(allTimeTwr: BigDecimal?) {
    productMetricsPublisher.publishPageView(
      baseCustomPropertiesMap +
        mapOf("TWR_all_time" to allTimeTwr)
    )
  }

  /**
   * The start and submit feedback events send the same section name and feedback type and differ
   * only in the action string. This method takes clickText first, while the submit method takes
   * feedbackType first, so positional callers must follow each signature.
   */
  fun trackBondPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    productMetricsPublisher.publishClick(
      "starts-feedback",
      "interaction-element",
      clickText,
      baseCustomPropertiesMap +
        mapOf("section_name" to "bond_portfolio_interest", "feedback_type" to feedbackType)
    )
  }

  fun trackBondPortfolioFeedbackSubmit(feedbackType: String, clickText: String) {
    productMetricsPublisher.publishClick(
      "sends-feedback",
      "interaction-element",
      clickText,
      baseCustomPropertiesMap +
        mapOf("section_name" to "bond_portfolio_interest", "feedback_type" to feedbackType)
    )
  }

  /**
   * Uses the map-based click call with no click text, and passes the interest amount as a raw
   * BigDecimal, which may be null.
   */
  fun trackBondPortfolioInterestReceivedTooltipClick(interestReceived: BigDecimal?) {
    productMetricsPublisher.publishClick(
      "abp-total-interest-received-tooltip",
      "other-cta",
      null,
      baseCustomPropertiesMap + mapOf("abp_interest_received" to interestReceived)
    )
  }

  /**
   * Unlike the received-amount tooltip, this event is built as a model, and the pending interest
   * arrives as an already formatted string.
   */
  fun trackBondPortfolioInterestPendingTooltipClick(interestPending: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("abp-total-interest-pending-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText(null)
        .customProps(baseCustomProperties.copy().pendingInterest(interestPending).build())
        .build()
    )
  }

  /**
   * priceChanges is converted to Double only when it is non-null, so null stays null. Precision
   * beyond what a Double holds, about 16 significant digits, is lost.
   */
  fun trackPriceChangesTooltipClick(
    clickText: String,
    recommendedTaxLevel: String?,
    priceChanges: BigDecimal?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("abp-price-changes-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText(clickText)
        .customProps(
          baseCustomProperties.copy()
          .recommendedTaxLevel(recommendedTaxLevel)
          .priceChanges(priceChanges?.toDouble())
          .build()
        ).build()
    )
  }

  /**
   * The click text is the range's display label and the timeRange field is its identifier. The
   * source tells the dashboard chart apart from the performance hub chart.
   */
  fun trackPerformanceChartTimeRangeClicked(
    timeRange: AbstractPeriodRange,
    source: PerformanceChartSource
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("account-performance-chart-range")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText(timeRange.displayContent)
        .customProps(
          baseCustomProperties.copy()
          .timeRange(timeRange.identifier)
          .source(source.analyticName)
          .build()
        ).build()
    )
  }

  fun trackBondPortfolioDividendHistoryChartMonthSelected(
    selectedMonth: BondPortfolioDividendHistoryDataPoint,
    recommendedTaxLevel: String?
  ) {
    // True when the month has no dividendInfo. The pending and received amounts below are then
    // null.
    val isDividendsPendingFuture = selectedMonth.dividendInfo == null
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement(
          "bond-portfolio-dividends-module-month-tapped"
        )
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .clickText(null)
        .customProps(
          baseCustomProperties.copy()
            .recommendedTaxLevel(recommendedTaxLevel)
            .yearMonth(
              LocalDate(
                selectedMonth.yearMonth.year,
                selectedMonth.yearMonth.month,
                1
              )
            )
            .dividendsPending(selectedMonth.dividendInfo?.dividendsPending?.toDouble())
            .isDividendsPendingFuture(isDividendsPendingFuture)
            .dividendsEarned(
              selectedMonth.dividendInfo?.dividendsEarned.toString()
            )
            .dividendsReceived(selectedMonth.dividendInfo?.dividendsReceived?.toDouble())
            .build()
        ).build()
    )
  }

  fun trackBondPortfolioDividendModuleTooltipClicked(recommendedTaxLevel: String?) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement(
          "bond-portfolio-dividends-module-tooltip"
        )
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText(null)
        .customProps(
          baseCustomProperties.copy()
            .recommendedTaxLevel(recommendedTaxLevel)
            .build()
        ).build()
    )
  }

  /**
   * The click text is a fixed English literal, not the on-screen string, so the logged value is
   * the same in every locale.
   */
  fun trackBondPortfolioDividendModuleDecJanSpecialCaseNoticeLearnMoreClicked(
    recommendedTaxLevel: String?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement(
          "bond-portfolio-dividends-module-dec-jan-learn-more"
        )
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText("Learn more")
        .customProps(
          baseCustomProperties.copy()
            .recommendedTaxLevel(recommendedTaxLevel)
            .build()
        ).build()
    )
  }

  /**
   * Each of the three hub impressions uses one string as both target element and modal source and
   * attaches no custom properties, so these events carry no account context.
   */
  fun trackBondPortfolioPerformanceHubImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression
        .with()
        .targetElement("bond-portfolio-performance-hub")
        .modalSource("bond-portfolio-performance-hub")
        .build()
    )
  }

  fun trackBondPortfolioPerformanceHubReturnsImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression
        .with()
        .targetElement("bond-portfolio-performance-hub-returns")
        .modalSource("bond-portfolio-performance-hub-returns")
        .build()
    )
  }

  fun trackBondPortfolioPerformanceHubTaxLossHarvestingImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression
        .with()
        .targetElement("bond-portfolio-performance-hub-tax-loss-harvesting")
        .modalSource("bond-portfolio-performance-hub-tax-loss-harvesting")
        .build()
    )
  }

  /**
   * Expand and collapse send the same properties and differ only in the target element.
   */
  fun trackBondPortfolioPerformanceHubAccordionSectionExpand(
    section: PerformanceHubSection
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("bond-portfolio-performance-hub-section-expanded")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText(section.clickText)
        .customProps(
          baseCustomProperties.copy()
            .sectionName(section.analyticsName)
            .build()
        ).build()
    )
  }

  fun trackBondPortfolioPerformanceHubAccordionSectionCollapse(
    section: PerformanceHubSection
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("bond-portfolio-performance-hub-section-collapsed")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .clickText(section.clickText)
        .customProps(
          baseCustomProperties.copy()
            .sectionName(section.analyticsName)
            .build()
        ).build()
    )
  }

  /**
   * analyticName is the value sent as the chart source. PERFORMANCE_HUB sends "performance", not
   * its enum name.
   */
  enum class PerformanceChartSource(val analyticName: String) {
    DASHBOARD("dashboard"),
    PERFORMANCE_HUB("performance")
  }

}
