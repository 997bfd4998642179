/*
 * Turns taps, chart interactions and modal views on the investment account dashboard into
 * product-metrics events. All of them go through one publisher made for the
 * investment-account-dashboard page. Each track method builds its payload on one of two shared
 * bases, read fresh from the injected logging-properties holder. The first is a plain map, used
 * with publishClick and publishModalImpressions. The second is a typed EventCustomProperties
 * builder, used for the EventLinkClick and EventModalImpression models sent with
 * publishEventModel. No state is kept between calls apart from the lazily made publisher, so the
 * methods can be called in any order and any number of times.
 */
package com.tortarix.stockinvesting

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AssetOverview
import com.tortarix.model.StockPortfolioMovableDestination
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.investment.chart.ChartDataPoint
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.appendExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging

import dagger.Reusable

import javax.inject.Inject

/**
 * productMetricsPublisherFactory is a plain constructor parameter, not a property; it stays
 * reachable only because the lazy initializer below captures it.
 */
@Reusable
@Mockable
class StockPortfolioDashboardAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging
) {
  /**
   * Lazy because it reads pageCategory and pageName, which are declared further down. Kotlin runs
   * property initializers in declaration order, so an eager initializer here would see both still
   * null. By the first access, construction has finished and both strings are set; the publisher
   * is then created once and reused for every event.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory(pageCategory),
      pageName = PageName(pageName)
    )
  }

  /**
   * Category and name are the same string, and together they form the page identity of every event
   * this class sends.
   */
  val pageCategory = "investment-account-dashboard"
  val pageName = "investment-account-dashboard"

  /**
   * A getter, not a stored value, so every read fetches the holder's current base event properties
   * again, calls copy() on them and appends the account explore context. Callers that add
   * event-specific fields call copy() once more before setting them.
   */
  val baseCustomProperties: EventCustomProperties
    get() = stockPortfolioPropertiesForEventLogging.getBaseEventProperties
      .copy()
      .appendExploreCustomProperties(exploreContext = ExploreContext.ACCOUNT)

  /**
   * Kotlin's Map plus keeps the right-hand value on a duplicate key, so a key found in both the
   * explore map and getBaseProperties ends up with the getBaseProperties value. Like the typed
   * version above, this map is rebuilt on each read.
   */
  val baseCustomPropertiesMap: Map<String, Any>
    get() = generateBaseExplorePropertiesMap(
      exploreContext = ExploreContext.ACCOUNT
    ) + stockPortfolioPropertiesForEventLogging.getBaseProperties

  fun sendPageView() {
    productMetricsPublisher.publishPageView(baseCustomPropertiesMap)
  }

  /**
   * The event-specific keys sit on the left of +, so if baseCustomPropertiesMap also held
   * transaction_type or selection, the base value would replace the argument. Every other
   * mapOf(...) + baseCustomPropertiesMap call below has the same precedence.
   */
  fun trackCancelScheduledTransfer(transactionType: String, selection: String) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-cancel-pending-transaction",
      clickType = "other-cta",
      properties = mapOf(
        "transaction_type" to transactionType,
        "selection" to selection
      ) + baseCustomPropertiesMap
    )
  }

  /**
   * clickText may be null and is passed on unchanged, unlike the methods that turn null into an
   * empty string.
   */
  fun trackOpenAccountToInvest(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-open-account-to-invest",
      clickType = "main-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  fun trackInvestButtonClicked(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-invest",
      clickType = "other-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  fun trackSellButtonClicked(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-sell",
      clickType = "other-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  /**
   * The display name is sent twice, once as the click text and once as security_name, next to the
   * symbol.
   */
  fun trackAssetRowClicked(assetOverview: AssetOverview) {
    productMetricsPublisher.publishClick(
      targetElement = "account-dashboard-asset-sp-row-tap",
      clickType = "other-cta",
      clickText = assetOverview.displayName,
      mapOf(
        "security_name" to assetOverview.displayName,
        "symbol" to assetOverview.symbol
      ) + baseCustomPropertiesMap
    )
  }

  /**
   * A null clickText is sent as an empty string.
   */
  fun trackSeeMoreSecurityDetailsClicked(assetOverview: AssetOverview, clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "see-more-security-details",
      clickType = "other-cta",
      clickText = clickText ?: "",
      mapOf(
        "symbol" to assetOverview.symbol,
        "security_name" to assetOverview.displayName
      ) + baseCustomPropertiesMap
    )
  }

  /**
   * Takes the typed builder path: the symbol goes in as a one-element list and deleteMethod is
   * fixed to user-tap, both set on a copy of baseCustomProperties.
   */
  fun trackRemoveAssetFromPortfolioClicked(assetOverview: AssetOverview, clickText: String?) {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-delete-security")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .clickText(clickText)
      .customProps(
        baseCustomProperties
          .copy()
          .symbol(mutableListOf(assetOverview.symbol))
          .deleteMethod("user-tap")
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * The click text is fixed to Sell whatever the button shows; trackInvestInSingleHoldingClicked
   * does the same with Invest.
   */
  fun trackSellSingleHoldingClicked(assetOverview: AssetOverview) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-sell-single-holding",
      clickType = "other-cta",
      clickText = "Sell",
      mapOf(
        "security_name" to assetOverview.displayName,
        "symbol" to assetOverview.symbol
      ) + baseCustomPropertiesMap
    )
  }

  fun trackInvestInSingleHoldingClicked(assetOverview: AssetOverview) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-invest-single-holding",
      clickType = "other-cta",
      clickText = "Invest",
      mapOf(
        "security_name" to assetOverview.displayName,
        "symbol" to assetOverview.symbol
      ) + baseCustomPropertiesMap
    )
  }

  /**
   * The shown label becomes the click text while the range's identifier goes into time_range, so
   * the two values can differ.
   */
  fun trackPerformanceChartTimeRangeClicked(timeRange: AbstractPeriodRange) {
    productMetricsPublisher.publishClick(
      targetElement = "account-performance-chart-range",
      clickType = "interaction-element",
      clickText = timeRange.displayContent,
      mapOf("time_range" to timeRange.identifier) + baseCustomPropertiesMap
    )
  }

  /**
   * Only the point's date is sent, in its toString() form; none of the point's other values are
   * part of the event.
   */
  fun trackPerformanceChartScrubbed(
    dataPoint: ChartDataPoint,
    clickText: String?
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "account-performance-chart-scrub",
      clickType = "interaction-element",
      clickText = clickText,
      mapOf("date" to dataPoint.date().toString()) + baseCustomPropertiesMap
    )
  }

  fun trackProjectedReturnsTooltipClicked(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-risk-assessment-projection-methodology-info",
      clickType = "other-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  /**
   * The whole riskAssessmentBody string is sent as the risk_assessment property.
   */
  fun trackRiskAssessmentLearnMore(
    riskAssessmentBody: String,
    clickText: String?
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-risk-assessment-learn-more",
      clickType = "other-cta",
      clickText = clickText,
      mapOf("risk_assessment" to riskAssessmentBody) + baseCustomPropertiesMap
    )
  }

  /**
   * The method takes no clickText, so the click text is sent as an empty string.
   */
  fun trackPortfolioPerformanceInfoClicked() {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-performance-info",
      clickType = "other-cta",
      clickText = "",
      baseCustomPropertiesMap
    )
  }

  fun trackPercentReturnsBottomSheetClicked(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-performance-percent-return-info",
      clickType = "other-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  fun trackPercentReturnsLearnMoreClicked(clickText: String?) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-performance-percent-return-learn-more",
      clickType = "other-cta",
      clickText = clickText,
      baseCustomPropertiesMap
    )
  }

  /**
   * Start and submit use the same section_name and feedback_type keys. Here the base map is on the
   * right of +, so its values win on a clash.
   */
  fun trackStockPortfolioFeedbackStart(
    feedbackType: String,
    sectionName: String,
    clickText: String
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "starts-feedback",
      clickType = "interaction-element",
      clickText = clickText,
      mapOf("section_name" to sectionName, "feedback_type" to feedbackType) + baseCustomPropertiesMap
    )
  }

  /**
   * Builds the same map baseCustomPropertiesMap would return, then adds section_name and
   * feedback_type last. These two pairs therefore replace any base value under the same keys,
   * which is the opposite precedence to trackStockPortfolioFeedbackStart.
   */
  fun trackStockPortfolioFeedbackSubmit(
    feedbackType: String,
    sectionName: String,
    clickText: String
  ) {
    productMetricsPublisher.publishClick(
      targetElement = "sends-feedback",
      clickType = "interaction-element",
      clickText = clickText,
      generateBaseExplorePropertiesMap(
        exploreContext = ExploreContext.ACCOUNT
      ) + stockPortfolioPropertiesForEventLogging.getBaseProperties +
        ("section_name" to sectionName) +
        ("feedback_type" to feedbackType)
    )
  }

  /**
   * Carries no base properties, only these four. account_type is the enum constant's name, and
   * accountId is sent as a decimal string, e.g. 42L becomes "42". The flag becomes the text true
   * or false.
   */
  fun trackPreFundedDashboardClick(hasActionableTasks: Boolean, accountId: Long, clickText: String) {
    productMetricsPublisher.publishClick(
      targetElement = "tap-pfd-entrypoint",
      clickType = "other-cta",
      clickText = clickText,
      mapOf(
        "account_type" to AccountSubtype.PERSONAL_STOCK.name,
        "account_id" to accountId.toString(),
        "location" to "account-dashboard",
        "hasActionableTasks" to if (hasActionableTasks) "true" else "false"
      )
    )
  }

  /**
   * Builds inline the same map that baseCustomPropertiesMap returns.
   */
  fun trackAddMoreInvestmentsClicked(clickText: String) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-add-stock-from-dashboard",
      clickType = "other-cta",
      clickText = clickText,
      generateBaseExplorePropertiesMap(
        exploreContext = ExploreContext.ACCOUNT
      ) + stockPortfolioPropertiesForEventLogging.getBaseProperties
    )
  }

  /**
   * This impression and the pattern-day-trading one share the sell-CTA modal source and differ
   * only in target element.
   */
  fun trackPendingLiquidationWarningModalImpression() {
    productMetricsPublisher.publishModalImpressions(
      targetElement = "stock-portfolio-pending-liquidation-warning",
      modalSource = "stock-portfolio-dashboard-sell-cta",
      baseCustomPropertiesMap
    )
  }

  fun trackPatternDayTradingModalImpression() {
    productMetricsPublisher.publishModalImpressions(
      targetElement = "stock-portfolio-pending-pattern-day-trading-error",
      modalSource = "stock-portfolio-dashboard-sell-cta",
      baseCustomPropertiesMap
    )
  }

  /**
   * transferAmount is set inside apply, which returns the copied builder, so build() runs on that
   * builder with the amount already added.
   */
  fun trackMoveResidualCash(transferAmount: Double, clickText: String?) {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-move-cash")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .clickText(clickText)
      .customProps(
        baseCustomProperties
          .copy()
          .apply { transferAmount(transferAmount) }
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * The click text is set to null explicitly, and baseCustomProperties is passed with no extra
   * fields.
   */
  fun trackSaleOrInvestmentNoticeClicked() {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-money-movement-sheet")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .clickText(null)
      .customProps(baseCustomProperties)
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * Uses the same target element as trackSaleOrInvestmentNoticeClicked, so the sheet's click and
   * its impression share that identifier and are told apart by event type.
   */
  fun trackMoneyMovementBottomSheetImpression() {
    val event = EventModalImpression.with()
      .targetElement("stock-portfolio-money-movement-sheet")
      .modalSource("stock-portfolio-dashboard-money-movement-cta")
      .customProps(baseCustomProperties)
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * The base map comes first and symbol and security_name are added after it, so these keys win
   * over any base value. Both are lists in investmentsToAdd order, so index i of one matches index
   * i of the other; an empty list sends two empty lists.
   */
  fun trackMoveHolding(clickText: String?, investmentsToAdd: List<AssetOverview>) {
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-move-holding",
      clickType = "other-cta",
      clickText = clickText ?: "",
      baseCustomPropertiesMap + mapOf(
        "symbol" to investmentsToAdd.map { it.symbol },
        "security_name" to investmentsToAdd.map { it.displayName }
      )
    )
  }

  /**
   * The instrument ids are sent as a list under instrument_id, and the click text is the chosen
   * destination's display name. source is fixed to existing, in contrast to the New portfolio path
   * in trackAddNewPortfolioForMove.
   */
  fun trackMoveHoldingSelectDestination(
    selectedAccount: StockPortfolioMovableDestination,
    assetOverviews: List<AssetOverview>
  ) {
    val assetOverviewKey = "instrument_id"
    val instrumentIds = assetOverviews.map { it.instrumentId }
    productMetricsPublisher.publishClick(
      targetElement = "stock-portfolio-move-holding-select-destination",
      clickType = "other-cta",
      clickText = selectedAccount.displayName,
      baseCustomPropertiesMap + mapOf(
        assetOverviewKey to instrumentIds,
        "source" to "existing",
        "destination_stock_portfolio_id" to selectedAccount.stockPortfolioExternalId
      )
    )
  }

  /**
   * Delegates to the shared sendCreateNewPortfolioMetric extension, passing this dashboard's base
   * map along with a fixed move intent, user-tap creation method and New portfolio text.
   */
  fun trackAddNewPortfolioForMove(assetInfoList: List<AssetInfo>) {
    productMetricsPublisher.sendCreateNewPortfolioMetric(
      clickText = "New portfolio",
      assetInfoList = assetInfoList,
      baseAnalyticsProperties = baseCustomPropertiesMap,
      analyticsSource = "stock-portfolio-dashboard",
      intent = "move",
      creationMethod = "user-tap"
    )
  }

  /**
   * num_eligible_portfolios is the count of destinations passed in; e.g. three movable portfolios
   * send 3, and an empty list sends 0.
   */
  fun trackAddSecurityModalImpressionForMove(
    movableDestinations: List<StockPortfolioMovableDestination>
  ) {
    productMetricsPublisher.publishModalImpressions(
      targetElement = "add-security-bottom-sheet",
      modalSource = "add-security:submit",
      baseCustomPropertiesMap + mapOf(
        "num_eligible_portfolios" to movableDestinations.size,
        "intent" to "move"
      )
    )
  }

  /**
   * The target element and modal source are the same string here and in the destination variant
   * below.
   */
  fun trackMoveSecurityIneligiblePendingSourceImpression() {
    val event = EventModalImpression.with()
      .targetElement("stock-portfolio-move-sec-pending-source")
      .modalSource("stock-portfolio-move-sec-pending-source")
      .customProps(baseCustomProperties)
      .build()

    productMetricsPublisher.publishEventModel(event)
  }

  fun trackMoveSecurityIneligiblePendingDestinationImpression() {
    val event = EventModalImpression.with()
      .targetElement("stock-portfolio-move-sec-pending-destination")
      .modalSource("stock-portfolio-move-sec-pending-destination")
      .customProps(baseCustomProperties)
      .build()

    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * The amount goes on a copy of the typed base properties, and no clickText is set on this event;
   * the pending and cost-basis tooltips below follow the same pattern.
   */
  fun trackDividendsReceivedTooltipClicked(dividendsReceived: Double) {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-performance-dividends-received-info")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        baseCustomProperties.copy()
          .apply { dividendsReceived(dividendsReceived) }
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  fun trackDividendsPendingTooltipClicked(dividendsPending: Double) {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-performance-dividends-pending-info")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        baseCustomProperties.copy()
          .apply { dividendsPending(dividendsPending) }
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  fun trackCostBasisTooltipClicked(averageCostBasis: Double) {
    val event = EventLinkClick.with()
      .targetElement("stock-portfolio-average-cost-basis")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        baseCustomProperties.copy()
          .apply { averageCostBasis(averageCostBasis) }
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(event)
  }

  /**
   * Uses one string for both the modal source and the target element, with the base typed
   * properties unchanged.
   */
  fun trackAverageCostBasisModalImpression() {
    val eventModalImpression = EventModalImpression.with()
      .modalSource("stock-portfolio-average-cost-basis-tooltip")
      .targetElement("stock-portfolio-average-cost-basis-tooltip")
      .customProps(baseCustomProperties).build()
    productMetricsPublisher.publishEventModel(eventModalImpression)
  }
}
