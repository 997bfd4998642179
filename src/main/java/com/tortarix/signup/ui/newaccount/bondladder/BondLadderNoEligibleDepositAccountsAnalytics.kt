/*
 * Publishes metrics for the bond ladder reinvestment page that recommends cash, under a fixed page
 * category and page name. It sends a page view and a click on the open-cash-account call to
 * action.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
class BondLadderNoEligibleDepositAccountsAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
) {
  val pageName = "bond-ladder-reinvestment-preferences-recommend-cash"
  val pageCategory = "investment-account-manage"
  /**
   * Created on the first publish, not at injection, using the category and name strings declared
   * above.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory(pageCategory),
      PageName(pageName),
    )
  }

  fun sendPageView() {
    productMetricsPublisher.publishPageView()
  }

  fun trackOpenCashAccountClick() {
    // The click event carries a fixed target element and the OTHER_CTA click type.
    val click = EventLinkClick.with()
      .targetElement("bond-ladder-reinvestment-preferences-open-cash-account")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .build()
    productMetricsPublisher.publishEventModel(click)
  }
}
