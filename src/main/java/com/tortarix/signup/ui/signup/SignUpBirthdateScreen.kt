/*
 * Runs the sign-up birthdate step. On show it applies a toolbar config, publishes a birthday view
 * event, subscribes to the repository's retirement-plan stream and requests the plan.
 * handleRetirementPlanResponse handles each emission: it toggles the view's loading overlay, and
 * on success it stores the client facade and fills the view, or on error it shows a toast. A
 * submitted date goes out as a birthdate update tagged SIGN_UP_UPDATE_BIRTHDATE. Only a success
 * that carries that tag calls flow.submitBirthdate.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.tortarix.Mockable
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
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
import com.tortarix.model.path.toClientFacade
import com.tortarix.signup.R
import com.tortarix.ui.path.PathRepository
import com.tortarix.ui.path.PathRepositoryAdapter
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.LocalDate

@Mockable
@DisabledDemoShakerScreen
@DontHideKeyboardOnScreenHidden
open class SignUpBirthdateScreen @AssistedInject constructor(
    private val networkErrorToaster: NetworkErrorToaster,
    private val pathRepository: PathRepository,
    private val inputManager: InputMethodManager,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    @Assisted private val flow: SignUpFlow
) : LegacyStep<SignUpBirthdateView>() {

    /**
     * Null until the first successful plan response. While it is null, setBirthdate requests the
     * plan again instead of sending an update.
     */
    var clientFacade: ClientFacade? = null

    /**
     * Holds the stream subscription made in onShow, bound to the step's lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun createView(context: Context) = SignUpBirthdateView(context, this)

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))

        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "onboarding_V1",
            WebStandardPayload(
                "birthday",
                "view"
            )
        )

        // The handler is subscribed before the request below is made. The subscription is handed
        // to autoDisposer rather than kept here.
        autoDisposer.autoDispose(
            pathRepository.retirementPlanObservable
                .subscribe(::handleRetirementPlanResponse),
        )
        (pathRepository as PathRepositoryAdapter).getRetirementPlan()

        // view!! requires the view to exist by the time onShow runs.
        inputManager.hideKeyboard(view!!)
    }

    fun handleRetirementPlanResponse(
        retirementPlanResponse: DelayedResult<RetirementPlan>
    ) {
        when (retirementPlanResponse) {
            is DelayedResult.Loading -> view?.showLoading()
            is DelayedResult.Success -> {
                // Every success replaces the stored facade, so a later setBirthdate updates
                // against the latest plan.
                clientFacade = retirementPlanResponse.item.toClientFacade()
                view?.setSignUpBirthdateViewModel(createViewModel(clientFacade!!))
                view?.hideLoading()

                // Advance only once the response to our own birthdate update arrives
                if (retirementPlanResponse.requestTag == RequestTag.SIGN_UP_UPDATE_BIRTHDATE) {
                    flow.submitBirthdate(this)
                }
            }
            is DelayedResult.Error -> {
                // On error the stored facade keeps its previous value, so an earlier success still
                // lets setBirthdate send an update.
                view?.hideLoading()
                networkErrorToaster.showErrorMessage(
                    retirementPlanResponse.throwable,
                    R.string.signup_unable_to_fetch_path_for_signup
                )
            }
        }
    }

    private fun createViewModel(clientFacade: ClientFacade): SignUpBirthdateViewModel {
        // birthDate may be null, which leaves the input empty. clientName is asserted with !!, so
        // a plan without a name throws here.
        return SignUpBirthdateViewModel(
            clientFacade.birthDate,
            clientFacade.clientName!!
        )
    }

    /**
     * The tag makes the resulting success advance the flow. Before clientFacade has come from an
     * earlier success, the plan is requested again instead.
     */
    open fun setBirthdate(birthdate: LocalDate) {
        if (clientFacade == null) { (pathRepository as PathRepositoryAdapter).getRetirementPlan(); return }
        pathRepository.toClientProfileRepository()
            .updateClientBirthdate(clientFacade!!, birthdate, requestTag = RequestTag.SIGN_UP_UPDATE_BIRTHDATE)
    }

    /**
     * Receives the date input's dialog requests, which are wired in
     * SignUpBirthdateView.setupField.
     */
    open fun showCustomDialog(dialogCreator: DialogCreator) {
        dialogComponent.showDialog(dialogCreator)
    }
}
