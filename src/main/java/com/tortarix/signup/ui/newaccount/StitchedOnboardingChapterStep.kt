/*
 * Shows one signup-funnel screen and records product metrics for it, leaving all navigation to the
 * two callbacks passed in. onCreate injects the dependencies and builds a publisher tied to a
 * fixed page category and name. onShow logs a page view and wires the back and next buttons.
 * next() logs a click and then calls doOnNext. onCreate must run before onShow or next(), because
 * both read fields that only onCreate sets.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.getAddonFlag
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupStitchedOnboardingChapterBinding
import javax.inject.Inject

class StitchedOnboardingChapterStep(
        private val doOnNext: () -> Unit,
        private val doOnBack: () -> Unit
) : Step<SignupStitchedOnboardingChapterBinding>(SignupStitchedOnboardingChapterBinding::inflate) {
    @Inject lateinit var suspendApi: SuspendApi
    @Inject lateinit var userInfoManager: UserInfoManager
    @Inject lateinit var signUpPortal: SignUpPortal
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    /**
     * Set in onCreate from the injected factory; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        // If the injector is null, nothing is injected, and the factory read on the next line
        // throws.
        SignUpComponentProvider.injector()?.inject(this)
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("tofu-stock-investing-stitched-context")
        )
    }

    override fun onShow(
            context: Context,
            binding: SignupStitchedOnboardingChapterBinding
    ) {
        // Runs on every show, so each display of this screen logs its own page view.
        productMetricsPublisher.publishPageView(
            EventCustomProperties.with()
                .intent("none")
                .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
                .stitchedOnboardingIntention(EventCustomProperties.StitchedOnboardingIntentionEnum.PERSONAL_STOCK_INVESTING)
                .build()
        )
        // With cancel hidden, back is this screen's only exit besides next.
        binding.navigationBar.cancelButton.visibility = View.GONE
        binding.navigationBar.backButton.setOnClickListener {
            doOnBack()
        }

        binding.next.setPrimaryOnClickListener { next() }
    }

    fun next() {
        // Null when the step has no view attached; the click is still published, with a null
        // label.
        val nextButtonText = view?.context?.getString(com.tortarix.common.R.string.common_continue)
        productMetricsPublisher.publishClick(
            "stock-investing-stitched-context",
            "next",
            nextButtonText
        )
        // Called after the click metric, so the event is logged before the owner moves on.
        doOnNext()
    }
}
