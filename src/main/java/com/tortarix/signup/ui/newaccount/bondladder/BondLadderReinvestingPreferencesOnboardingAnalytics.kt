/*
 * Publishes signup-funnel metrics for the bond ladder reinvesting preferences screen: a page view,
 * a preference selection click, and the termination date modal's impression and confirmation.
 * Every method goes through one publisher, built on first use with a fixed page category and name,
 * so each event carries that page context. Where it applies, the chosen preference or termination
 * date is attached as custom properties.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventCustomProperties.SelectedReinvestmentPreferenceEnum
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.Reusable
import javax.inject.Inject
import org.joda.time.LocalDate

@Reusable
@Mockable
open class BondLadderReinvestingPreferencesOnboardingAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
) {
  /**
   * The factory runs only when the first event is sent, and later calls reuse the same publisher.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("signup-funnel"),
      PageName("bond-ladder-reinvesting-preferences"),
    )
  }

  fun trackPageView(selectedReinvestmentPreference: SelectedReinvestmentPreferenceEnum) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .selectedReinvestmentPreference(selectedReinvestmentPreference)
        .build(),
    )
  }

  /**
   * Sent as an interaction-element click, unlike the confirmation below, which uses the other-CTA
   * click type.
   */
  fun trackReinvestingPreferenceOptionSelected(
    selectedReinvestmentPreference: SelectedReinvestmentPreferenceEnum,
  ) {
    val eventLinkClickModel = EventLinkClick.with()
      .targetElement("bond-ladder-onboarding-reinvesting-preferences-selection")
      .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
      .customProps(
        EventCustomProperties.with()
          .selectedReinvestmentPreference(selectedReinvestmentPreference)
          .build(),
      )
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClickModel)
  }

  /**
   * A null date is passed to the custom properties as it is.
   */
  fun trackTerminationDateModalConfirmation(
    terminationDate: LocalDate?,
  ) {
    val eventLinkClickModel = EventLinkClick.with()
      .targetElement("bond-ladder-onboarding-confirm-termination-date")
      .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
      .customProps(
        EventCustomProperties.with()
          .terminationDate(terminationDate)
          .build(),
      )
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClickModel)
  }

  /**
   * Uses one string as both target element and modal source, with empty custom properties.
   */
  fun trackTerminationDateModalImpression() {
    val eventImpressionModel = EventModalImpression.with()
      .targetElement("bond-ladder-onboarding-select-termination-date")
      .modalSource("bond-ladder-onboarding-select-termination-date")
      .customProps(EventCustomProperties())
      .build()
    productMetricsPublisher.publishEventModel(eventImpressionModel)
  }
}
