/*
 * Sends the page-view event for the edit-portfolio transition review screen. The product publisher
 * is built lazily from the fixed category and name on first use and then reused. Each page view
 * copies the dashboard's base properties, adds the optional DiRp removal value and builds the
 * event.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DiRpRemoval
import dagger.Reusable
import javax.inject.Inject

@Reusable
@Mockable
class TransitionConfirmationAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
) {
  val pageCategory = "edit-portfolio-transition-review"
  val pageName = "edit-portfolio-transition-review"

  /**
   * Built at most once per instance, on the first sendPageView call.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  /**
   * A getter rather than a stored value, so every event reads the base properties again at send
   * time.
   */
  private val baseCustomProperties: EventCustomProperties
    get() = investmentAccountDashboardEventLogging.getBaseEventProperties

  /**
   * A null dirpRemoval sets the property to null rather than skipping it.
   */
  fun sendPageView(dirpRemoval: DiRpRemoval?) {
    productMetricsPublisher.publishPageView(
      baseCustomProperties.copy()
        .diRpRemoval(dirpRemoval?.toAvroEnum())
        .build()
    )
  }
}
