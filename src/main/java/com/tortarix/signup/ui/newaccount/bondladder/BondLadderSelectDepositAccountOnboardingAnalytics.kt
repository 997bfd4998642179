/*
 * Records analytics for the onboarding screen where the user picks a bond-ladder deposit
 * destination, and for the cash-upsell modal and its confirmation shown from that screen. Every
 * method publishes through one publisher bound to a fixed page category and page name, so all
 * events are attributed to that page. Button taps go out as link-click events of type OTHER_CTA,
 * and modal appearances go out as modal impressions. Only the destination selection attaches
 * custom properties; the rest send empty ones.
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
import javax.inject.Inject

@Mockable
@Reusable
class BondLadderSelectDepositAccountOnboardingAnalytics @Inject constructor(
    productMetricsPublisherFactory: ProductMetricsPublisherFactory
) {
    /**
     * Built on first access rather than at injection, so creating this class does not call the
     * factory. Kotlin's default lazy is synchronized, so concurrent first calls still share a
     * single publisher.
     */
    val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("bond-ladder-reinvesting-preferences-destination-selection")
        )
    }

    /**
     * Sends empty custom properties; the page is identified only by the category and name the
     * publisher was created with.
     */
    fun trackPageView() {
        productMetricsPublisher.publishPageView(EventCustomProperties())
    }

    /**
     * The nickname is the only per-event data here. The target element reuses the page name
     * string, so this click is told apart by that name plus the nickname.
     */
    fun trackAccountDestinationSelection(accountNickname: String) {
        val event = EventLinkClick.with()
            .targetElement("bond-ladder-reinvesting-preferences-destination-selection")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(
                EventCustomProperties.with()
                    .accountNickname(accountNickname)
                    .build()
            )
            .build()
        productMetricsPublisher.publishEventModel(event)
    }

    /**
     * The four upsell click methods differ only in their target element string, which is the sole
     * value that tells the buttons apart in the data.
     */
    fun trackClickOpenCashAccountInCashUpsell() {
        val event = EventLinkClick.with()
            .targetElement("bond-ladder-onboarding-cash-upsell-open-cash-account")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(event)
    }

    fun trackClickKeepFundsReinvestedInCashUpsell() {
        val event = EventLinkClick.with()
            .targetElement("bond-ladder-onboarding-cash-upsell-keep-invested")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(event)
    }

    /**
     * The yes and no answers on the confirmation modal are likewise distinguished only by their
     * target element.
     */
    fun trackClickYesOpenCashAccountInCashUpsell() {
        val event = EventLinkClick.with()
            .targetElement("bond-ladder-onboarding-cash-upsell-confirmation-yes")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(event)
    }

    fun trackClickNoOpenCashAccountInCashUpsell() {
        val event = EventLinkClick.with()
            .targetElement("bond-ladder-onboarding-cash-upsell-confirmation-no")
            .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(event)
    }

    /**
     * The modal source is the reinvesting-preferences page, which records where the upsell was
     * opened from.
     */
    fun trackReinvestingPreferencesCashUpsellModalImpression() {
        val impression = EventModalImpression.with()
            .targetElement("bond-ladder-onboarding-cash-upsell")
            .modalSource("bond-ladder-reinvesting-preferences")
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(impression)
    }

    /**
     * The modal source here is the upsell's own target element, which ties this impression to the
     * upsell modal that opened it.
     */
    fun trackReinvestingPreferencesCashUpsellConfirmation() {
        val impression = EventModalImpression.with()
            .targetElement("bond-ladder-onboarding-cash-upsell-confirmation")
            .modalSource("bond-ladder-onboarding-cash-upsell")
            .customProps(EventCustomProperties())
            .build()
        productMetricsPublisher.publishEventModel(impression)
    }
}
