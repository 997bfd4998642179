/*
 * Publishes analytics for the bond ladder reinvesting-preferences page. All events go through one
 * publisher, which is tagged with a fixed page category and page name. There is a page view and
 * two link clicks that carry the selected preference, told apart by target element and click type.
 * There is also a termination-date modal impression with no properties, and a confirmation click
 * that carries the chosen date. The class and its members are open, so they can be overridden.
 */
package com.tortarix.ui.investment.bondladder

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

@Mockable
@Reusable
open class BondLadderReinvestingPreferencesSettingsAnalytics @Inject internal constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {

  /**
   * The lazy delegate calls the factory on the first tracking call only, and every later event
   * reuses that same publisher.
   */
  open val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("investment-account-manage"),
      PageName("bond-ladder-reinvesting-preferences"),
    )
  }

  open fun trackPageView(selectedReinvestmentPreference: SelectedReinvestmentPreferenceEnum) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties
        .with()
        .selectedReinvestmentPreference(selectedReinvestmentPreference)
        .build()
    )
  }

  open fun trackReinvestingPreferenceOptionSelected(selectedReinvestmentPreference: SelectedReinvestmentPreferenceEnum) {
    // The click type INTERACTION_ELEMENT marks picking an option, while the save event below uses
    // OTHER_CTA.
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("bond-ladder-reinvesting-preferences-selection")
        .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
        .customProps(
          EventCustomProperties
            .with()
            .selectedReinvestmentPreference(selectedReinvestmentPreference)
            .build()
        )
        .build()
    )
  }

  open fun trackReinvestingPreferenceSelectionSaved(selectedReinvestmentPreference: SelectedReinvestmentPreferenceEnum) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("bond-ladder-reinvesting-preferences-save")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(
          EventCustomProperties
            .with()
            .selectedReinvestmentPreference(selectedReinvestmentPreference)
            .build()
        )
        .build()
    )
  }

  open fun trackTerminationDateModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression
        .with()
        .targetElement("bond-ladder-select-termination-date")
        .modalSource("bond-ladder-select-termination-date")
        .customProps(EventCustomProperties())
        .build()
    )
  }

  /**
   * A null date is passed through as is to terminationDate.
   */
  open fun trackTerminationDateModalConfirmation(terminationDate: LocalDate?) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick
        .with()
        .targetElement("bond-ladder-confirm-termination-date")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(
          EventCustomProperties
            .with()
            .terminationDate(terminationDate)
            .build()
        )
        .build()
    )
  }
}
