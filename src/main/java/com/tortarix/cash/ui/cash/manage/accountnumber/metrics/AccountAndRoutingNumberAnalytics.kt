/*
 * Publishes product-metrics events for the cash account and routing numbers page: one page view
 * plus a link-click event for each user action. Every event goes through one publisher bound to
 * the "cash" category and "cash-account-routing-numbers" page. Only the page view carries the
 * assisted base properties; the show and copy clicks attach a fresh property set naming this page
 * as source, and the remaining three clicks send no custom properties.
 */
package com.tortarix.cash.ui.cash.manage.accountnumber.metrics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class AccountAndRoutingNumberAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties()
) {

  private val pageCategory = PageCategory("cash")
  private val pageName = PageName("cash-account-routing-numbers")
  /**
   * The publisher is created on the first track call, not at construction, so each instance calls
   * the factory at most once.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(pageCategory, pageName)
  }

  /**
   * Sends the base properties passed at creation; an instance made without that argument sends a
   * default-constructed EventCustomProperties.
   */
  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  /**
   * Click types vary by action: NEXT for revealing the number and starting direct deposit, SUBMIT
   * for the two copy actions, HYPERLINK for the transfer-limit and bill-pay links.
   */
  fun trackClickShowAccountNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-show-account-number")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(EventCustomProperties.with().source("cash-account-routing-numbers").build())
        .build()
    )
  }

  fun trackClickCopyAccountNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-copy-account-number")
        .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
        .customProps(EventCustomProperties.with().source("cash-account-routing-numbers").build())
        .build()
    )
  }

  fun trackClickCopyRoutingNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-copy-routing-number")
        .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
        .customProps(EventCustomProperties.with().source("cash-account-routing-numbers").build())
        .build()
    )
  }

  /**
   * Unlike the show and copy events, this and the next two events add no source property.
   */
  fun trackViewTransferLimitDetails() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-transfer-limit-details")
        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
        .build()
    )
  }

  fun trackMakePaymentsAndPayBills() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-pay-bills")
        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
        .build()
    )
  }

  fun trackSetupDirectDeposit() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-set-up-direct-deposit")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .build()
    )
  }
}
