/*
 * Publishes product-metrics events for the bond ladder configuration page of the signup funnel.
 * Every method sends through one publisher, which is created lazily from the injected factory with
 * this page's category and name. Every event carries baseCustomProperties, either as given or as a
 * copy extended with the values passed in. Tooltip taps go out as link clicks, and each tooltip's
 * target element string reappears as the modalSource of the matching modal impression, which lets
 * the two events be joined. No method keeps state between calls.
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
import java.math.BigDecimal

@Mockable
class BondLadderConfigurationAnalytics(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val baseCustomProperties: EventCustomProperties
) {
  /**
   * Fixed page identifiers. The publisher is built from them, so changing either one renames the
   * page for every event sent from this class.
   */
  val pageCategory = "signup-funnel"
  val pageName = "bond-ladder-configuration"

  /**
   * Built on first access and then reused, so no publisher is created until the first event is
   * sent.
   */
  val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  /**
   * Sends only the base properties, with no event-specific fields.
   */
  fun sendPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  /**
   * Logged as an OTHER_CTA click, unlike the tooltip clicks below, which are MODAL_LAUNCHER
   * clicks.
   */
  fun trackMaxMaturitySelected(maxMaturityMonths: Int) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-max-maturity-selection")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(baseCustomProperties.copy().maxMaturityMonths(maxMaturityMonths).build())
        .build()
    )
  }

  fun trackAverageYieldTooltipClicked(
    averageYield: BigDecimal?,
    taxEquivalentYield: BigDecimal?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-average-yield-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(
          baseCustomProperties
            .copy()
            .averageYield(averageYield?.toDouble())
            .taxEquivalentYield(taxEquivalentYield?.toDouble())
            .build()
        )
        .build()
    )
  }

  /**
   * This target string is the modalSource of trackMaturityScheduleModalImpression, which pairs the
   * click with that impression.
   */
  fun trackMaturityScheduleTooltipClicked(maxMaturityMonths: Int) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-rung-details-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(baseCustomProperties.copy().maxMaturityMonths(maxMaturityMonths).build())
        .build()
    )
  }

  /**
   * Impressions attach baseCustomProperties directly, without a copy or extra fields.
   */
  fun trackMaturityScheduleModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-rungs-maturing-monthly-modal")
        .modalSource("bond-ladder-rung-details-tooltip")
        .customProps(baseCustomProperties)
        .build()
    )
  }

  fun trackLongestRungTooltipClicked(maxMaturityMonths: Int) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-longest-rung-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(baseCustomProperties.copy().maxMaturityMonths(maxMaturityMonths).build())
        .build()
    )
  }

  fun trackLongestRungModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-longest-rung-modal")
        .modalSource("bond-ladder-longest-rung-tooltip")
        .customProps(baseCustomProperties)
        .build()
    )
  }

  /**
   * Writes a free-form String to reinvestmentPreference. That is a different property from the
   * enum-typed selectedReinvestmentPreference used by the continue and field-click events.
   */
  fun trackAutomaticReinvestingTooltipClicked(reinvestmentPreference: String) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-reinvesting-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(
          baseCustomProperties.copy().reinvestmentPreference(reinvestmentPreference).build()
        )
        .build()
    )
  }

  /**
   * Has the same payload as the average-yield tooltip click, and only the target element differs.
   * It pairs with trackTaxEquivalentModalImpression through this target string.
   */
  fun trackTaxEquivalentYieldTooltipClicked(
    averageYield: BigDecimal?,
    taxEquivalentYield: BigDecimal?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-tax-equivalent-yield-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(
          baseCustomProperties
            .copy()
            .averageYield(averageYield?.toDouble())
            .taxEquivalentYield(taxEquivalentYield?.toDouble())
            .build()
        )
        .build()
    )
  }

  fun trackAutomaticReinvestingModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-reinvesting-modal")
        .modalSource("bond-ladder-reinvesting-tooltip")
        .customProps(baseCustomProperties)
        .build()
    )
  }

  /**
   * Records the rung group's maturity range, for example 13 to 24 months, along with its average
   * yield. That yield may be null.
   */
  fun trackRungGroupDetailClicked(
    minMaturityMonths: Int,
    maxMaturityMonths: Int,
    averageYield: BigDecimal?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-rung-group-tooltip")
        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
        .customProps(
          baseCustomProperties
            .copy()
            .minMaturityMonths(minMaturityMonths)
            .maxMaturityMonths(maxMaturityMonths)
            .averageYield(averageYield?.toDouble())
            .build()
        )
        .build()
    )
  }

  /**
   * Its source matches the rung-group tooltip target above.
   */
  fun trackRungGroupDetailModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-rung-group-details-modal")
        .modalSource("bond-ladder-rung-group-tooltip")
        .customProps(baseCustomProperties)
        .build()
    )
  }

  /**
   * Its source is the tax-equivalent tooltip target from trackTaxEquivalentYieldTooltipClicked.
   */
  fun trackTaxEquivalentModalImpression() {
    productMetricsPublisher.publishEventModel(
      EventModalImpression.with()
        .targetElement("bond-ladder-tax-equivalent-yield-modal")
        .modalSource("bond-ladder-tax-equivalent-yield-tooltip")
        .customProps(baseCustomProperties)
        .build()
    )
  }

  /**
   * This is the only NEXT click here. It sends a snapshot of the whole configuration, and its
   * nullable values go to the builder as passed.
   */
  fun trackBondLadderContinueClicked(
    maxMaturityMonths: Int,
    averageYield: BigDecimal?,
    taxEquivalentYield: BigDecimal?,
    reinvestmentPreference: EventCustomProperties.SelectedReinvestmentPreferenceEnum?,
    errorMessage: String?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-configuration-confirm")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          baseCustomProperties
            .copy()
            .maxMaturityMonths(maxMaturityMonths)
            .averageYield(averageYield?.toDouble())
            .taxEquivalentYield(taxEquivalentYield?.toDouble())
            .selectedReinvestmentPreference(reinvestmentPreference)
            .errorMessage(errorMessage)
            .build()
        )
        .build()
    )
  }

  /**
   * Sends the enum preference currently held, which may be null, when the field is tapped.
   */
  fun trackChooseAReinvestmentOptionFieldClicked(
    selectedReinvestmentPreference: EventCustomProperties.SelectedReinvestmentPreferenceEnum?
  ) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("bond-ladder-choose-reinvestment-preference")
        .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
        .customProps(
          baseCustomProperties.copy()
            .selectedReinvestmentPreference(selectedReinvestmentPreference)
            .build()
        )
        .build()
    )
  }
}
