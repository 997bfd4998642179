/*
 * Publishes analytics events for the bond ladder additional-recommendation page of the signup
 * funnel: a page view, affirmative and negative answer clicks, and the withdraw-early bottom
 * sheet's impression and its two buttons. Every event goes through one lazily created publisher
 * tagged with this page's category and name. Each event carries the base custom properties plus
 * the caller's maxMaturityMonths. Click events on the same surface share a target element and
 * differ only by their selection value.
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

@Mockable
open class BondLadderInvestmentHorizonAnalytics(
  productEventPublisherFactory: ProductMetricsPublisherFactory,
  private val baseCustomProperties: EventCustomProperties
) {
  /**
   * Lazy so the factory is first called after the constructor has set pageCategory and pageName
   * below; an eager initializer would run before those properties and pass nulls.
   */
  val productEventPublisher: ProductMetricsPublisher by lazy {
    productEventPublisherFactory.create(pageCategory, pageName)
  }

  private val pageCategory = PageCategory("signup-funnel")
  private val pageName = PageName("mifu-bl-additional-recommendation")

  /**
   * Page views go through publishPageView rather than an event model, and carry only the base
   * properties plus maxMaturityMonths.
   */
  fun sendPageView(maxMaturityMonths: Int) {
    productEventPublisher
      .publishPageView(
        baseCustomProperties
          .copy()
          .maxMaturityMonths(maxMaturityMonths)
          .build())
  }

  /**
   * The affirmative and negative answers share a target element and the NEXT click type; only the
   * selection value tells them apart.
   */
  fun trackAdditionalRecommendationQuestionAffirmativeClicked(maxMaturityMonths: Int) {
    val event = EventLinkClick
      .with()
      .targetElement("bond-ladder-additional-recommendation")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        baseCustomProperties
          .copy()
          .maxMaturityMonths(maxMaturityMonths)
          .selection("affirmative")
          .build()
      )
      .build()

    productEventPublisher.publishEventModel(event)
  }

  fun trackAdditionalRecommendationQuestionNegativeClicked(maxMaturityMonths: Int) {
    val event = EventLinkClick
      .with()
      .targetElement("bond-ladder-additional-recommendation")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        baseCustomProperties
          .copy()
          .maxMaturityMonths(maxMaturityMonths)
          .selection("negative")
          .build()
      )
      .build()

    productEventPublisher.publishEventModel(event)
  }

  /**
   * Both buttons on the withdraw-early sheet log OTHER_CTA on the sheet's target; "edit-length"
   * marks going back and "continue-anyway" marks proceeding.
   */
  fun trackBottomSheetGoBack(maxMaturityMonths: Int) {
    val event = EventLinkClick
      .with()
      .targetElement("bond-ladder-additional-recommendation-withdraw-early")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        baseCustomProperties
          .copy()
          .maxMaturityMonths(maxMaturityMonths)
          .selection("edit-length")
          .build()
      )
      .build()

    productEventPublisher.publishEventModel(event)
  }

  fun trackBottomSheetContinue(maxMaturityMonths: Int) {
    val event = EventLinkClick
      .with()
      .targetElement("bond-ladder-additional-recommendation-withdraw-early")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        baseCustomProperties
          .copy()
          .maxMaturityMonths(maxMaturityMonths)
          .selection("continue-anyway")
          .build()
      )
      .build()

    productEventPublisher.publishEventModel(event)
  }

  /**
   * The impression records the sheet's target and names the additional-recommendation element as
   * its modal source, which ties it to the question clicks.
   */
  fun trackWithdrawEarlyBottomSheetModalImpression(maxMaturityMonths: Int) {
    val modalImpression = EventModalImpression
      .with()
      .targetElement("bond-ladder-additional-recommendation-withdraw-early")
      .modalSource("bond-ladder-additional-recommendation")
      .customProps(baseCustomProperties.copy().maxMaturityMonths(maxMaturityMonths).build())
      .build()

    productEventPublisher.publishEventModel(modalImpression)
  }
}
