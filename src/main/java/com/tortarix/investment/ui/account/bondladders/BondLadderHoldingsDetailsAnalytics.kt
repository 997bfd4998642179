/*
 * Publishes analytics for the bond ladder allocation page: one page view and two link-click
 * events. All of them go through a publisher built lazily for a fixed page category and page name.
 * The page view sends a plain map that merges explore base properties, account properties and four
 * keyed values. The click events instead build a typed custom-properties object starting from the
 * account's base event properties. Yields are rounded to three places and BigDecimal amounts are
 * sent as Double.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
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

@Mockable
@Reusable
open class BondLadderHoldingsDetailsAnalytics
@Inject
constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  val investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging,
) {

  val pageCategory = "investment-account-dashboard"
  val pageName = "bond-ladder-allocation"

  // The factory is first called on first use, so constructing this class does not call it, and
  // every later event reuses the same publisher.
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  // Recomputed on each access. It calls copy() on the account's base event properties before
  // appending the account explore context to them.
  val baseCustomProperties: EventCustomProperties
    get() =
      investmentAccountPropertiesForEventLogging.getBaseEventProperties
        .copy()
        .appendExploreCustomProperties(exploreContext = ExploreContext.ACCOUNT)

  // With Kotlin map addition, a key present on both sides takes the right-hand value, so account
  // properties override explore properties of the same name.
  val baseCustomPropertiesMap: Map<String, Any>
    get() =
      generateBaseExplorePropertiesMap(exploreContext = ExploreContext.ACCOUNT) +
        investmentAccountPropertiesForEventLogging.getBaseProperties

  fun sendPageView(
    selectedRange: String,
    numRungs: Int,
    rungGroupMarketValue: BigDecimal,
    averageYieldToMaturity: BigDecimal?
  ) {
    // The four values are merged last, so they override any same-named base keys. A null yield is
    // stored as a null value rather than left out. For example, a market value of BigDecimal
    // 1234.50 becomes the Double 1234.5.
    val customProperties =
      baseCustomPropertiesMap +
        mutableMapOf<String, Any?>().apply {
          put(SELECTED_RANGE_KEY, selectedRange)
          put(NUM_RUNGS_KEY, numRungs)
          put(RUNG_GROUP_MARKET_VALUE_KEY, rungGroupMarketValue.toDouble())
          put(AVERAGE_YIELD_TO_MATURITY_KEY, averageYieldToMaturity?.roundToPrecision(3)?.toDouble())
        }

    productMetricsPublisher.publishPageView(customProperties)
  }

  // The parameter order differs from sendPageView, with the yield before the market value, so
  // positional callers must follow this order.
  fun trackRungGroupChipClicked(
    selectedRange: String,
    numRungs: Int,
    averageYieldToMaturity: BigDecimal?,
    rungGroupMarketValue: BigDecimal
  ) {
    // copy() is called again on the freshly computed base properties before the builder setters
    // add the range, rung count, yield and market value.
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-allocation-range-selected")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(
          baseCustomProperties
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

  // A null maturityDateRange or rungMarketValue is passed to the builder as null; only numBonds
  // and rungNumber are always present.
  fun trackRungClicked(
    rungNumber: Int,
    maturityDateRange: String?,
    averageYieldToMaturity: BigDecimal?,
    numBonds: Int,
    rungMarketValue: BigDecimal?,
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-allocation-rung-selected")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(
          baseCustomProperties
            .copy()
            .rungNumber(rungNumber)
            .maturityDateRange(maturityDateRange)
            .averageYieldToMaturity(averageYieldToMaturity?.roundToPrecision(3)?.toDouble())
            .numBonds(numBonds)
            .rungMarketValue(rungMarketValue?.toDouble())
            .build()
        )
        .build()
    )
  }

  // These keys are used only by the map-based page view; the click events set the same values
  // through typed builder methods.
  private companion object {
    const val SELECTED_RANGE_KEY = "selected_range"
    const val NUM_RUNGS_KEY = "num_rungs"
    const val RUNG_GROUP_MARKET_VALUE_KEY = "rung_group_market_value"
    const val AVERAGE_YIELD_TO_MATURITY_KEY = "average_yield_to_maturity"
  }
}
