/*
 * Reports analytics for the social security number signup step: a page view and a NEXT-type click
 * on the legal-steps link. Both events go through one publisher that is bound to a fixed page
 * category and page name, and both carry the same base custom properties.
 */
package com.tortarix.signup.ui.newaccount.ssn

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class SsnAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties,
) {
  private val pageCategory = PageCategory("signup-funnel")
  private val pageName = PageName("mifu-ls-social-security-number")

  /**
   * The publisher is created on the first track call, so building this class does not call the
   * factory.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(pageCategory, pageName)
  }

  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  fun trackLegalStepsClickEvent() {
    val eventLinkClick = EventLinkClick.with()
      .targetElement("legal-steps")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(baseCustomProperties)
      .build()

    productMetricsPublisher.publishEventModel(eventLinkClick)
  }
}
