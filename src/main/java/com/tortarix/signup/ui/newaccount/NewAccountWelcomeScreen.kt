/*
 * Runs the welcome step of new account sign-up. On subscribe it shows the loading state, styles
 * the toolbar and logs an impression. It then fetches the user's info in a coroutine, fills in the
 * view, and records on the account request that the welcome screen was seen. Injection happens in
 * createView, so createView must run before onSubscribe or any lateinit field access throws. The
 * view's continue button calls continueSignupFlow, which logs a click and hands the context to the
 * sign-up portal.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.toDataOrThrow
import com.tortarix.api.v1.SuspendApi
import com.tortarix.colorsystem.R
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountOwnerPersonFields
import com.tortarix.navigation.SignUpPortal
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isJointAutomatedInvestingRequest
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Mockable
open class NewAccountWelcomeScreen(
    val newAccountContext: NewAccountContext
) : RxScreen<NewAccountWelcomeView>() {

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var signUpPortal: SignUpPortal

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): NewAccountWelcomeView {
        // If injector() returns null, the safe call skips injection and every lateinit field stays
        // unset.
        SignUpComponentProvider.injector()?.inject(this)
        return NewAccountWelcomeView(context)
    }

    override fun onSubscribe(context: Context) {
        // The view is assumed attached here because onSubscribe follows createView.
        view!!.initializeLoadingToOpaqueVisible()
        initToolbar()
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            "welcome-success",
            WebStandardPayload("view", "impression")
        )
        shownScope.launch {
            // The async block is awaited at once, so this just suspends until the user info result
            // arrives. Failures surface from toDataOrThrow inside the try.
            val userInfoResult = async {
                suspendApi.getUserInfo()
            }.await()
            try {
                view!!.updateUsersName(userInfoResult.toDataOrThrow())
                // The joint body is shown only when the trial is on and the request is a joint
                // automated investing request. Every other combination gets the standard body.
                if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) && newAccountContext.isJointAutomatedInvestingRequest()) {
                    view!!.updateWelcomeBodyJointInvest()
                } else {
                    view!!.updateWelcomeBody()
                }
                view!!.hideLoadingAndErrorStates()
                // This call is not awaited, so its outcome never changes the view.
                // accountRequestId must be non-null by this point or the !! throws.
                async {
                    suspendApi.addAccountOwnerPersonToAccountRequest(
                        newAccountContext.accountRequestId!!,
                        AccountOwnerPersonFields.with()
                            .hasSeenWelcomeScreen(true)
                            .build()
                    )
                }
            } catch (classifiedException: ClassifiedNetworkException) {
                // A safe call is used here because the view may already be detached when the
                // failure arrives.
                view?.showNetworkErrorState(classifiedException)
            }
        }
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(R.attr.colorToolkitSurface, view!!),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
    }

    fun continueSignupFlow() {
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            "welcome-success-continue",
            mapOf("action" to "click", "account_request_id" to newAccountContext.accountRequestId, "account_subtype" to newAccountContext.accountType)
        )
        signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
    }

    override fun backPressed(): Boolean {
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            "welcome-success-back",
            mapOf("action" to "click", "account_request_id" to newAccountContext.accountRequestId, "account_subtype" to newAccountContext.accountType)
        )
        return super.backPressed()
    }
}
