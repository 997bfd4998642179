/*
 * Publishes analytics for the logged-out bond ladder FAQ page: a page view and a click on the
 * continue-to-signup link, both sent through one publisher bound to a fixed page category and
 * name.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

import dagger.Reusable

import javax.inject.Inject

@Mockable
@Reusable
class BondLadderLoggedOutFaqAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {

  private val pageCategory: PageCategory
  private val pageName: PageName
  /**
   * Lazy, so the factory runs on the first track call, after init has set pageCategory and
   * pageName.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory,
      pageName
    )
  }

  init {
    pageCategory = PageCategory("signup-funnel")
    pageName = PageName("tofu-bond-ladder-faq")
  }

  open fun trackPageView() {
    productMetricsPublisher.publishPageView()
  }

  /**
   * The caller's clickText is sent as given, while the target element is fixed.
   */
  open fun trackClickContinueToSignup(clickText: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-faq-continue")
        .clickType(ClickTypeEnum.NEXT)
        .clickText(clickText)
        .build()
    )
  }
}
