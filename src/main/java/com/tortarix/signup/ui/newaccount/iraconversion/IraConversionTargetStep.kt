/*
 * Lets the user pick the destination account for a Roth conversion. onCreate injects the metrics
 * publisher and toolbar helper, and createView builds the target view with a reference back to
 * this step. onShow applies a toolbar configuration, records an impression and passes every
 * candidate destination to the view. The view reports the chosen source through
 * onFundingSourceSelected. That method logs the click with the account id, then hands the choice
 * to journey.targetSelected. Back presses are logged before the default handling runs.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.signup.SignUpComponentProvider

import javax.inject.Inject

@Mockable
open class IraConversionTargetStep(
    val journey: IraConversionJourney,
    val allPossibleDestination: List<AchSchedulableFundingSource2>
) : LegacyStep<IraConversionTargetView>() {

    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun onCreate(context: Context) {
        SignUpComponentProvider.injector()?.inject(this)
    }

    override fun createView(context: Context) = IraConversionTargetView(this, context)

    /**
     * The back-link metric names this screen as the current route.
     */
    override fun onBackPressed(): Boolean {
        opsMetricsPublisher.publishEventWithPayload(
            "roth-conversion",
            "nav-links",
            WebStandardPayload(
                "back-link", "click", mapOf("currentRouteName" to "IraConversionTargetScreen")
            )
        )

        // The superclass decides whether the back press is consumed. The metric is published in
        // either case.
        return super.onBackPressed()
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))

        opsMetricsPublisher.publishEventWithPayload(
            "roth-conversion",
            "roth-account-selection",
            WebStandardPayload("roth-account-selection", "impression")
        )
        // view is force-unwrapped, so createView must already have produced it before onShow runs.
        view!!.setAchFundingSources(allPossibleDestination)
    }

    /**
     * The destination must carry a non-null crossAccountTransferFundingSource for the metric
     * payload. The metric is sent before the journey advances.
     */
    fun onFundingSourceSelected(destination: AchSchedulableFundingSource2) {
        opsMetricsPublisher.publishEventWithPayload(
            "roth-conversion",
            "roth-account-selection",
            WebStandardPayload(
                "action-button",
                "click",
                mapOf(
                    "destinationAccountId" to
                        destination.crossAccountTransferFundingSource!!.accountId
                )
            )
        )
        journey.targetSelected(destination)
    }
}
