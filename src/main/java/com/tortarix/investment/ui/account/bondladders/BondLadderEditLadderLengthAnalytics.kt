/*
 * Reports analytics for the screen where a bond ladder's length is edited: a page view, clicks on
 * the yield tooltips, the length slider, and the continue and reset buttons, plus impressions of
 * the yield tooltip modals. Every method builds an event model and passes it to one
 * ProductMetricsPublisher, which is created lazily from pageCategory and pageName on first use.
 * Each event carries baseCustomProperties, given by the caller at creation. Methods that take
 * ladder values add them to a copy of those properties. No call order is required, because
 * whichever method runs first creates the publisher.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.Mockable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal

@Mockable
open class BondLadderEditLadderLengthAnalytics
/**
 * The caller supplies baseCustomProperties through assisted injection. When none is passed, an
 * empty EventCustomProperties is used, so events carry only what each method adds.
 */
@AssistedInject
constructor(
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val baseCustomProperties: EventCustomProperties = EventCustomProperties(),
) {
  open val pageCategory = "bond-ladder-edit-flow"

  open val pageName = "bond-ladder-edit-length"

  // The publisher is built on first access rather than during construction, so pageCategory and
  // pageName are read through their open getters at that point. A subclass override of either is
  // what labels the publisher.
  open val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategory), PageName(pageName))
  }

  open fun sendPageView() {
    productMetricsPublisher.publishPageView(baseCustomProperties)
  }

  // Sends only the base properties. Unlike the estimated and new yield clicks, no selected length
  // or yield is attached.
  open fun trackAverageYieldTooltipClick() {
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-current-yield")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .customProps(baseCustomProperties)
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  open fun trackEstimatedAverageYieldTooltipClick(
      selectedLadderLength: Int,
      selectedLadderYield: BigDecimal?,
  ) {
    // Each BigDecimal becomes a Double through a null-safe call, so a missing yield is sent as
    // null while the length is still recorded. A value such as 4.25 arrives as 4.25, but digits
    // beyond double precision are rounded.
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-estimated-yield")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  open fun trackNewAverageYieldTooltipClick(
      selectedLadderLength: Int,
      selectedLadderYield: BigDecimal?,
  ) {
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-new-yield")
            .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Uses the same property shape as the tooltip clicks but is tagged INTERACTION_ELEMENT instead
  // of MODAL_LAUNCHER, which separates slider moves from taps that open a tooltip.
  open fun trackChangeLadderLengthSelectionSlider(
      selectedLadderLength: Int,
      selectedLadderYield: BigDecimal?,
  ) {
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-change-selection")
            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Continue and reset share the OTHER_CTA click type and identical properties, so only their
  // target element strings tell them apart.
  open fun trackClickContinueButton(selectedLadderLength: Int, selectedLadderYield: BigDecimal?) {
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-continue")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  open fun trackClickResetButton(selectedLadderLength: Int, selectedLadderYield: BigDecimal?) {
    val event =
        EventLinkClick.with()
            .targetElement("bond-ladder-edit-length-reset")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(event)
  }

  // Modal impressions set targetElement and modalSource to the same string. As with the current
  // yield click, only the base properties are sent here.
  open fun trackViewCurrentAverageYieldModal() {
    val modalImpression =
        EventModalImpression.with()
            .targetElement("bond-ladder-edit-length-current-yield-tooltip")
            .modalSource("bond-ladder-edit-length-current-yield-tooltip")
            .customProps(baseCustomProperties)
            .build()
    productMetricsPublisher.publishEventModel(modalImpression)
  }

  // Adds additionalDeposit alongside the selected length and yield. Each nullable amount is
  // converted to a Double or left null.
  open fun trackViewEstimatedAverageYieldTooltip(
      selectedLadderLength: Int,
      selectedLadderYield: BigDecimal?,
      additionalDeposit: BigDecimal?,
  ) {
    val modalImpression =
        EventModalImpression.with()
            .targetElement("bond-ladder-edit-length-estimated-yield-tooltip")
            .modalSource("bond-ladder-edit-length-estimated-yield-tooltip")
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .selectedLadderYield(selectedLadderYield?.toDouble())
                    .additionalDeposit(additionalDeposit?.toDouble())
                    .build()
            )
            .build()
    productMetricsPublisher.publishEventModel(modalImpression)
  }

  // Carries no selectedLadderYield. Instead it sends the ladder, outside-ladder and total average
  // yields separately, so any of the three can be null on its own.
  open fun trackViewNewAverageYieldTooltip(
      selectedLadderLength: Int,
      ladderAverageYield: BigDecimal?,
      averageYieldOutsideLadder: BigDecimal?,
      totalAverageYield: BigDecimal?,
  ) {
    val modalImpression =
        EventModalImpression.with()
            .targetElement("bond-ladder-edit-length-new-yield-tooltip")
            .modalSource("bond-ladder-edit-length-new-yield-tooltip")
            .customProps(
                baseCustomProperties
                    .copy()
                    .selectedLadderLength(selectedLadderLength)
                    .ladderAverageYield(ladderAverageYield?.toDouble())
                    .averageYieldOutsideLadder(averageYieldOutsideLadder?.toDouble())
                    .totalAverageYield(totalAverageYield?.toDouble())
                    .build()
            )
            .build()
    // Publishes at once on each call, with no batching or deduplication in this class, so two
    // calls for one tooltip opening record two impressions.
    productMetricsPublisher.publishEventModel(modalImpression)
  }
}
