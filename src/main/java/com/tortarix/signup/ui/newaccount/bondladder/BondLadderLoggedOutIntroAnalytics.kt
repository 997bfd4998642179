/*
 * Publishes analytics for the logged-out simplified bond ladder intro page: a page view plus two
 * link clicks, one toward signup and one that opens the FAQ, all through one publisher bound to a
 * fixed page category and name.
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
class BondLadderLoggedOutIntroAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {

  private val pageCategory: PageCategory
  private val pageName: PageName
  /**
   * Created on first use, once init has assigned both page fields.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory,
      pageName
    )
  }

  init {
    pageCategory = PageCategory("signup-funnel")
    pageName = PageName("tofu-bond-ladder-simplified-intro")
  }

  open fun trackPageView() {
    productMetricsPublisher.publishPageView()
  }

  open fun trackClickContinueToSignup(clickText: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-simplified-intro-continue")
        .clickType(ClickTypeEnum.NEXT)
        .clickText(clickText)
        .build()
    )
  }

  /**
   * Told apart from the signup click by its target element and by the MODAL_LAUNCHER click type
   * instead of NEXT.
   */
  open fun trackClickContinueToFaq(clickText: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-simplified-intro-read-faqs")
        .clickType(ClickTypeEnum.MODAL_LAUNCHER)
        .clickText(clickText)
        .build()
    )
  }
}
