/*
 * Publishes page-view and click analytics for the stock portfolio settings page. Every event
 * carries base properties from StockPortfolioPropertiesForEventLogging merged with explore
 * properties for ExploreContext.ACCOUNT. Page views take these as a plain map, while clicks take
 * them as an EventCustomProperties object. The publisher is built lazily on the first send, using
 * the fixed category and name, so constructing this class creates no publisher.
 */
package com.tortarix.stockinvesting

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.appendExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import dagger.Reusable
import javax.inject.Inject

/** Analytics object for stock portfolio settings page. */
@Mockable
@Reusable
open class StockPortfolioSettingAnalytics @Inject constructor(
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    val stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging
) {
    /**
     * These two strings identify the page to the publisher. They are read only once, when the lazy
     * publisher is first created.
     */
    val pageCategory = "investment-account-dashboard"
    val pageName = "investment-account-manage-page"

    /**
     * Kotlin's default lazy is synchronized, so concurrent first sends still create a single
     * publisher.
     */
    val productMetricsPublisher:
        ProductMetricsPublisher by lazy {
            productMetricsPublisherFactory.create(
                pageCategory = PageCategory(pageCategory),
                pageName = PageName(pageName)
            )
        }

    /**
     * Takes copy() of the base event properties before appending the ACCOUNT explore properties.
     * The result is returned for callers to extend further.
     */
    fun getBaseCustomProperties(): EventCustomProperties {
        return stockPortfolioPropertiesForEventLogging
            .getBaseEventProperties
            .copy()
            .appendExploreCustomProperties(
                exploreContext = ExploreContext.ACCOUNT
            )
    }

    /**
     * With Kotlin's Map plus, the right-hand map wins on key clashes. For example, if both maps
     * hold the same key, the value from getBaseProperties is the one kept.
     */
    fun getBaseCustomPropertiesMap(): Map<String, Any> {
        return generateBaseExplorePropertiesMap(
            exploreContext = ExploreContext.ACCOUNT
        ) + stockPortfolioPropertiesForEventLogging.getBaseProperties
    }

    fun sendPageView() {
        productMetricsPublisher.publishPageView(getBaseCustomPropertiesMap())
    }

    /**
     * The delete method is set on a further copy of the base properties, so only this tap event
     * reports "user-tap". The confirm event below does not carry it.
     */
    fun sendDeletePortfolioClickEvent(clickText: String) {
        val link = EventLinkClick.with()
            .targetElement("stock-portfolio-delete-portfolio")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText(clickText)
            .customProps(
                getBaseCustomProperties()
                    .copy()
                    .deleteMethod("user-tap")
                    .build()
            )
            .build()
        productMetricsPublisher.publishEventModel(link)
    }

    /**
     * Same link-click shape as the tap event, but with a distinct target element and the
     * unmodified base properties.
     */
    fun sendDeletePortfolioConfirmEvent(clickText: String) {
        val link = EventLinkClick.with()
            .targetElement("stock-portfolio-delete-portfolio-confirm")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .clickText(clickText)
            .customProps(getBaseCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(link)
    }
}
