/*
 * Sends page-view metrics for the bond ladder average-yield details screen. Each event carries a
 * fixed category and page name, plus shared custom properties that the owning step sets before it
 * sends anything.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Reusable
@Mockable
class BondLadderAverageYieldAnalytics @Inject constructor(
    productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {
    /**
     * Lazy, so the publisher is built on the first send; eager initialization would read
     * pageCategory and pageName before their initializers below had run.
     */
    private val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory(pageCategory),
            PageName(pageName)
        )
    }
    val pageCategory = "signup-funnel"
    val pageName = "bond-ladder-average-yield-details"
    var baseCustomProperties: EventCustomProperties = EventCustomProperties.with().build()

    /**
     * A null yield is sent as a null averageYield property.
     */
    fun sendPageView(averageYield: BigDecimal?) {
        productMetricsPublisher.publishPageView(
            baseCustomProperties.copy()
                .averageYield(averageYield?.toDouble())
                .build()
        )
    }
}
