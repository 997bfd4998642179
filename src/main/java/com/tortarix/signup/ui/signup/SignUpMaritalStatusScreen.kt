/*
 * Runs the sign-up step where the user chooses to plan for themselves only or with a partner.
 * onShow subscribes to the repository's retirement-plan stream and then requests the plan, so each
 * result reaches handleRetirementPlanResponse. That handler toggles the view's loading overlay and
 * stores a ClientFacade. The view's button taps send a marital-status update tagged
 * SIGN_UP_UPDATE_MARITAL_STATUS, and a successful result carrying that tag tells the flow to move
 * on.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.DelayedResult
import com.tortarix.model.RequestTag
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.ClientFacade
import com.tortarix.model.path.MaritalStatus
import com.tortarix.model.path.toClientFacade
import com.tortarix.signup.R
import com.tortarix.ui.path.ClientProfileRepository
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable

@Mockable
@DisabledDemoShakerScreen
class SignUpMaritalStatusScreen @AssistedInject constructor(
    private val inputMethodManager: InputMethodManager,
    private val clientProfileRepository: ClientProfileRepository,
    private val networkErrorToaster: NetworkErrorToaster,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    @Assisted val flow: SignUpFlow,
) : LegacyStep<SignUpMaritalStatusView>() {
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Set only by a successful plan response, so a button tap before that requests
     * the plan again instead of updating the marital status.
     */
    lateinit var clientFacade: ClientFacade

    override fun createView(context: Context): SignUpMaritalStatusView = SignUpMaritalStatusView(context, this)

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        opsMetricsPublisher.publishEventWithPayload("path", "onboarding_V1", WebStandardPayload("partner", "view"))
        // Subscribing before the getRetirementPlan call below means that request's result is
        // delivered here even if the stream does not replay past values.
        autoDisposer.autoDispose(
            clientProfileRepository.retirementPlanObservable
                .subscribe(::handleRetirementPlanResponse),
        )
        clientProfileRepository.getRetirementPlan()
        // view!! throws if onShow runs before the view has been created.
        inputMethodManager.hideKeyboard(view!!)
    }

    fun myselfOnlyClicked() {
        // With no plan loaded yet, for example because the first load failed, a tap only fetches
        // the plan again, and the user must tap once more after it succeeds.
        if (!this::clientFacade.isInitialized) { clientProfileRepository.getRetirementPlan(); return }
        // The request tag lets handleRetirementPlanResponse tell this update's result apart from a
        // plain plan load.
        clientProfileRepository.updateMaritalStatus(MaritalStatus.SINGLE, clientFacade, requestTag = RequestTag.SIGN_UP_UPDATE_MARITAL_STATUS)
        opsMetricsPublisher.publishEvent(this, "MyselfOnlySelected")
    }

    fun myselfAndPartnerClicked() {
        if (!this::clientFacade.isInitialized) { clientProfileRepository.getRetirementPlan(); return }
        clientProfileRepository.updateMaritalStatus(MaritalStatus.MARRIED, clientFacade, requestTag = RequestTag.SIGN_UP_UPDATE_MARITAL_STATUS)
        opsMetricsPublisher.publishEvent(this, "MyselfAndPartnerSelected")
    }

    /**
     * Receives every emission of the shared stream, both plain loads and results of marital-status
     * updates.
     */
    final fun handleRetirementPlanResponse(retirementPlanResult: DelayedResult<RetirementPlan>) {
        when (retirementPlanResult) {
            is DelayedResult.Loading -> {
                view!!.showLoading()
            }
            is DelayedResult.Success -> {
                view!!.hideLoading()
                // Replaced on each success, so later taps send the most recent plan.
                clientFacade = retirementPlanResult.item.toClientFacade()
                // A success with any other tag only stores the facade and does not advance the
                // flow.
                if (retirementPlanResult.requestTag == RequestTag.SIGN_UP_UPDATE_MARITAL_STATUS) {
                    // Observable.just emits on subscribe on the current thread, so the flow
                    // callback runs right away.
                    Observable.just(kotlin.Unit)
                        .subscribe { flow.submitMaritalStatusUpdated(this@SignUpMaritalStatusScreen) }
                }
            }
            is DelayedResult.Error -> {
                view!!.hideLoading()
                // The stored facade, if any, is kept, and hiding the overlay makes the buttons
                // tappable again.
                networkErrorToaster.showErrorMessage(retirementPlanResult.throwable, R.string.signup_unable_to_fetch_path_for_signup)
            }
        }
    }
}
