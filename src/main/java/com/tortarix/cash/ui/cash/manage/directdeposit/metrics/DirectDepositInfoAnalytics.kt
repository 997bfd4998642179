/*
 * Publishes product metrics for the direct deposit info screen: a page view carrying the injected
 * base properties, plus link-click events for showing or copying the account number, copying the
 * routing number, contacting support and opening paycheck arrival info. All events go through one
 * publisher built lazily for the fixed page category and name, so the publisher factory is called
 * at most once per instance.
 */
package com.tortarix.cash.ui.cash.manage.directdeposit.metrics

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * baseCustomProperties is passed by the caller through DirectDepositInfoAnalyticsFactory rather
 * than by Dagger, and defaults to an empty EventCustomProperties.
 */
class DirectDepositInfoAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties(),
) {

  private val pageCategory = PageCategory("cash")

  private val pageName = PageName("cash-direct-deposit")

  /**
   * Lazy, so the publisher is created on the first tracking call rather than at construction, and
   * later calls reuse that instance.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(pageCategory, pageName)
  }

  /**
   * Only the page view sends baseCustomProperties; click events build their own properties
   * instead.
   */
  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  fun trackClickShowAccountNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-show-account-number")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with()
            .source("cash-direct-deposit")
            .build()
        )
        .build()
    )
  }

  fun trackClickCopyAccountNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-copy-account-number")
        .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
        .customProps(
          EventCustomProperties.with()
            .source("cash-direct-deposit")
            .build()
        )
        .build()
    )
  }

  fun trackClickCopyRoutingNumber() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-copy-routing-number")
        .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
        .customProps(
          EventCustomProperties.with()
            .source("cash-direct-deposit")
            .build()
        )
        .build()
    )
  }

  /**
   * Unlike the show and copy events, this event and the paycheck-arrival event attach no custom
   * properties, so they record no source.
   */
  fun trackClickContactSupport() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-contact-support-direct-deposit-form")
        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
        .build()
    )
  }

  fun trackClickPaycheckArrival() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("cash-paycheck-arrival-info")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .build()
    )
  }
}
