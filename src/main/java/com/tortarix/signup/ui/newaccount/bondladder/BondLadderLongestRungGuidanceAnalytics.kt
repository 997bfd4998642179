/*
 * Publishes analytics for the bond ladder length guidance page and attaches the caller-supplied
 * baseCustomerProperties to the page view and to each click event. Unlike the other bond ladder
 * analytics classes it carries no injection annotations, so callers construct it with the
 * properties to send.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

@Mockable
class BondLadderLongestRungGuidanceAnalytics(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val baseCustomerProperties: EventCustomProperties
) {

  private val pageCategory: PageCategory
  private val pageName: PageName
  /**
   * Built lazily on the first send, after init sets the page fields.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory,
      pageName
    )
  }

  init {
    pageCategory = PageCategory("signup-funnel")
    pageName = PageName("bond-ladder-length-guidance")
  }

  open fun sendPageView() {
    productMetricsPublisher.publishPageView(baseCustomerProperties)
  }

  /**
   * The click text is fixed to Continue rather than passed in.
   */
  open fun trackContinueClicked() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-length-guidance-continue")
        .clickType(ClickTypeEnum.NEXT)
        .clickText("Continue")
        .customProps(baseCustomerProperties)
        .build()
    )
  }

  /**
   * The caller's element string becomes the target element, and no click text is set for accordion
   * taps.
   */
  open fun trackAccordionClicked(element: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement(element)
        .clickType(ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(baseCustomerProperties)
        .build()
    )
  }
}
