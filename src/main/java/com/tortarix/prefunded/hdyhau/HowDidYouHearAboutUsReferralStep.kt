/*
 * A survey step offering a referral action. Its four properties are field-injected from the
 * PreFunded component in onCreate. onShow styles the toolbar and wires the referral button, which
 * logs a tap event and asks the journey to clear the back stack and open the invite tab. Pressing
 * back leaves the whole journey instead of returning to an earlier step.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.colorsystem.R
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.DashboardPortal
import com.tortarix.prefunded.PreFundedComponent
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsReferralBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import javax.inject.Inject

@Mockable
open class HowDidYouHearAboutUsReferralStep(
    val journey: HowDidYouHearAboutUsSurveyJourney,
) : Step<PrefundedHowDidYouHearAboutUsReferralBinding>(PrefundedHowDidYouHearAboutUsReferralBinding::inflate) {
    @Inject
    internal lateinit var dashboardPortal: DashboardPortal

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun onCreate(context: Context) {
        val injector: PreFundedComponent? = PreFundedComponentProvider.injector()
        injector?.inject(this)
    }

    override fun onShow(context: Context, binding: PrefundedHowDidYouHearAboutUsReferralBinding) {
        // initToolbar dereferences view with !!, so it must run while the step has a view, as it
        // does here in onShow.
        initToolbar()
        with(binding) {
            referral.setOnClickListener {
                opsMetricsPublisher.publishEventWithPayload("how-did-you-hear-about-us",
                    "hdyhau-referral-cta", mapOf("action" to "tap")
                )
                journey.clearBackStackAndGoToInviteTab()
            }
        }
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // The toolbar colour is the surface colour resolved from a theme attribute against this
        // step's view, paired with a fixed theme, after the elevation is zeroed.
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(
                attrRes = R.attr.colorToolkitSurface,
                target = view!!
            ),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))
    }

    /**
     * Returning true reports the press as handled once exitJourney has been asked to leave.
     */
    override fun backPressed(): Boolean {
        journey.exitJourney()
        return true
    }
}
