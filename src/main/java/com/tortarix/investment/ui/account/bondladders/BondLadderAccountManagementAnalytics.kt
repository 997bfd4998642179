/*
 * Records analytics for the bond-ladder account management page: a page view, clicks to resend or
 * cancel a joint-access invite, and clicks to edit the ladder length. Every event goes through one
 * publisher, built from the injected factory with a fixed page category and page name. Every event
 * also carries the assisted base custom properties.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class BondLadderAccountManagementAnalytics @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties(),
) {

  private val pageCategory = PageCategory("investment-account-dashboard")
  private val pageName = PageName("investment-account-manage-page")
  /**
   * The factory is called on the first track call, not at construction, so creating this object
   * never builds a publisher. Kotlin's default lazy is synchronized, so only one publisher is
   * created.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(pageCategory, pageName)
  }

  fun trackPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  /**
   * clickText may be null and is passed to the builder as given.
   */
  fun trackJointAccessInviteResendClicked(clickText: String?) {
    val click =
      EventLinkClick
        .with()
        .targetElement("joint-account-manage-invite-resend")
        .clickType(ClickTypeEnum.SUBMIT)
        .clickText(clickText)
        .customProps(baseCustomProperties)
        .build()
    productMetricsPublisher.publishEventModel(click)
  }

  fun trackJointAccessInviteCancelClicked(clickText: String?) {
    val click =
      EventLinkClick
        .with()
        .targetElement("joint-account-manage-invite-cancel")
        .clickType(ClickTypeEnum.SUBMIT)
        .clickText(clickText)
        .customProps(baseCustomProperties)
        .build()
    productMetricsPublisher.publishEventModel(click)
  }

  /**
   * Unlike the invite clicks, this click sets no click text and uses OTHER_CTA instead of SUBMIT.
   */
  fun trackClickEditLadderLength(
    accountId: String,
    currentLadderLength: Int?,
  ) {
    // The event's properties start from baseCustomProperties.copy(), then add the account id and
    // the current length, which may be null.
    val click =
      EventLinkClick
        .with()
        .targetElement("bond-ladder-manage-edit-length")
        .clickType(ClickTypeEnum.OTHER_CTA)
        .customProps(
          baseCustomProperties
            .copy()
            .accountId(accountId)
            .currentLadderLength(currentLadderLength)
            .build(),
        ).build()
    productMetricsPublisher.publishEventModel(click)
  }
}
