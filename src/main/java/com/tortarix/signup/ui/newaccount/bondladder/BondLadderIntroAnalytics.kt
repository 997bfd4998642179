/*
 * Publishes product metrics for the bond-ladder intro page of the signup funnel through one
 * publisher bound to a fixed page category and page name. Each method builds and sends one event:
 * a page view, link clicks that open the average-yield or fully-taxed-interest modals, a continue
 * click, and the impressions of those two modals. A modal link click is logged with the
 * MODAL_LAUNCHER type, and the matching impression is sent once the modal is shown. The bottom
 * sheet's setUpView is one such caller.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.Reusable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
@Reusable
open class BondLadderIntroAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {
  val pageCategory = "signup-funnel"
  val pageName = "tofu-bond-ladder-intro"
  /**
   * Created on first publish and reused for every later event from this instance.
   */
  val productMetricsPublisher: ProductMetricsPublisher by
    lazy { productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName)) }

  fun sendPageView(introState: EventCustomProperties.IntroStateEnum) {
    productMetricsPublisher.publishPageView(EventCustomProperties.with().introState(introState).build())
  }

  /**
   * Null stays null. A non-null BigDecimal is converted to Double, so any precision beyond a
   * double is lost in the event.
   */
  fun averageYieldLinkClick(averageYield: BigDecimal?) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-intro-average-yield-link")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(EventCustomProperties.with().averageYield(averageYield?.toDouble()).build())
        .build()
    )
  }

  fun fullyTaxedInterestLinkClick(fullyTaxedInterest: BigDecimal?) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-intro-fully-taxed-interest-link")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(EventCustomProperties.with().fullyTaxedInterest(fullyTaxedInterest?.toDouble()).build())
        .build()
    )
  }

  /**
   * NEXT marks forward navigation, unlike the MODAL_LAUNCHER clicks above.
   */
  fun continueClicked() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with().targetElement("bond-ladder-intro-continue").clickType(EventLinkClick.ClickTypeEnum.NEXT).build()
    )
  }

  /**
   * The modalSource matches the fully-taxed-interest impression, so both modals are attributed to
   * the intro page.
   */
  fun trackAverageYieldModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-intro-average-yield-modal")
        .modalSource("bond-ladder-intro")
        .build()
    )
  }

  fun trackFullyTaxedInterestModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-intro-fully-taxed-interest-modal")
        .modalSource("bond-ladder-intro")
        .build()
    )
  }
}
