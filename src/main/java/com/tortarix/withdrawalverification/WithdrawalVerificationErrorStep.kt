/*
 * Compose step shown when withdrawal verification fails. onCreate builds a metrics publisher for
 * this page and logs a page view. onShow renders WithdrawalVerificationError: a contact-us tap
 * logs a link-click event and then calls contactUs, while exit is passed through unchanged. onShow
 * depends on the publisher, so onCreate must run first.
 */
package com.tortarix.withdrawalverification

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.withdrawalverification.composable.WithdrawalVerificationError

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class WithdrawalVerificationErrorStep
    @AssistedInject
    constructor(
        private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        @Assisted("contactUs") private val contactUs: () -> Unit,
        @Assisted("exit") private val exit: () -> Unit,
    ) : ComposeStep() {
        // Stays null until onCreate runs and is replaced by a new publisher on each onCreate.
        private var productMetricPublisher: ProductMetricsPublisher? = null

        override fun onCreate(context: Context) {
            productMetricPublisher =
                productMetricsPublisherFactory.create(
                    pageCategory = PageCategory("withdrawal-mfa-verification"),
                    pageName = PageName("withdrawal-mfa-error"),
                )
            productMetricPublisher!!.publishPageView()
        }

        override fun onShow(
            context: Context,
            binding: ComposeViewBinding,
        ) {
            setContent {
                // Throws if onCreate has not run; the publisher is read when the content is
                // composed, not when setContent is called.
                val metricsPublisher = productMetricPublisher!!
                WithdrawalVerificationError(
                    contactUs = {
                        metricsPublisher.publishEventModel(
                            EventLinkClick
                                .with()
                                .targetElement("mfa-failure-screen-contact-support")
                                .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                                .build(),
                        )
                        contactUs()
                    },
                    exit = exit,
                )
            }
        }
    }
