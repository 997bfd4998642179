/*
 * Publishes product analytics for the screen where a bond ladder's reinvestment destination
 * account is chosen: a page view, a click carrying the chosen account nickname, and an
 * edit-reinvestment-preferences event. All three methods share one publisher, built lazily with a
 * fixed page category and page name, so every event from an instance is tagged with that page. No
 * call order is required, since the first call of any method creates the publisher.
 */
package com.tortarix.ui.investment.bondladder

import com.tortarix.Mockable
import com.tortarix.metrics.EventBondLadderEditReinvestmentPreferences
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.OTHER_CTA
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOffUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentOnUpdate
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate.KeepReinvestmentUntilTerminatedDateUpdate
import dagger.Reusable
import javax.inject.Inject
import org.joda.time.LocalDate

@Mockable
@Reusable
open class BondLadderSelectDepositAccountSettingsAnalytics @Inject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
) {
  /**
   * Built on first use and then reused, so the factory's create runs at most once per instance.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("investment-account-manage"),
      PageName("bond-ladder-reinvesting-preferences-destination-selection"),
    )
  }

  fun trackPageView() {
    productMetricsPublisher.publishPageView(EventCustomProperties())
  }

  /**
   * The target element reuses the page name string, and the nickname travels only in the custom
   * properties.
   */
  fun trackAccountDestinationSelection(accountNickname: String) {
    val event =
      EventLinkClick.with()
        .targetElement("bond-ladder-reinvesting-preferences-destination-selection")
        .clickType(OTHER_CTA)
        .customProps(
          EventCustomProperties.with().accountNickname(accountNickname).build(),
        )
        .build()
    productMetricsPublisher.publishEventModel(event)
  }

  fun trackEditReinvestmentPreferences(
    accountId: String,
    selectedReinvestmentPreference: AbstractBondLadderReinvestmentPreferencesUpdate,
    terminationDate: LocalDate?,
    destinationAccount: String?,
  ) {
    // Maps each update subtype onto the analytics enum; the default empty update becomes null, yet
    // the event is still published with no selected preference. The when has no else branch, so a
    // new subtype would need its own branch here.
    val srpe =
      when (selectedReinvestmentPreference) {
        is KeepReinvestmentOnUpdate ->
          EventBondLadderEditReinvestmentPreferences.SelectedReinvestmentPreferenceEnum.ON
        is KeepReinvestmentUntilTerminatedDateUpdate ->
          EventBondLadderEditReinvestmentPreferences.SelectedReinvestmentPreferenceEnum.ON_UNTIL_TERMINATION_DATE
        is KeepReinvestmentOffUpdate ->
          EventBondLadderEditReinvestmentPreferences.SelectedReinvestmentPreferenceEnum.OFF
        is DefaultEmptyAbstractBondLadderReinvestmentPreferencesUpdate -> null
      }

    // The termination date and destination account are passed through as given and may be null,
    // for example when reinvestment stays on and no termination date applies.
    val event =
      EventBondLadderEditReinvestmentPreferences.with()
        .accountId(accountId)
        .selectedReinvestmentPreference(srpe)
        .terminationDate(terminationDate)
        .destinationAccount(destinationAccount)
        .build()
    productMetricsPublisher.publishEventModel(event)
  }
}
