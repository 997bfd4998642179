/*
 * Shows the review step of sending a check and submits it. On subscribe, the current
 * SendCheckContext becomes a TransferFundsReviewModel for the view. Confirming may first require
 * session escalation, then submit sends the payment request. When the response asks for polling,
 * startPolling calls the poll endpoint until the termination condition ends it by throwing a
 * CancellationException. The catch block turns that exception into the success screen, an error
 * toast or a network error state. sendCheckContext must hold a value before onSubscribe or submit
 * run, and onCreate must run before startPolling because the metrics publisher is created there.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiErrorCancellationException
import com.tortarix.api.ApiResult
import com.tortarix.api.CoroutinePollingConfiguration
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.MutationError
import com.tortarix.model.utils.DomesticAddressUtil
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.transfer.TransferFundsReviewModel
import com.tortarix.ui.transfer.TransferFundsReviewScreen
import com.tortarix.ui.transfer.TransferFundsReviewView
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

@Mockable
open class SendCheckReviewScreen(
    private val flow: SendCheckJourney,
    private val sendCheckContext: BehaviorSubject<SendCheckContext>
) : TransferFundsReviewScreen() {

    @Inject
    lateinit var authPortal: AuthPortal

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    lateinit var productMetricsPublisher: ProductMetricsPublisher

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var pollingConfiguration: CoroutinePollingConfiguration

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    init {
        // Injection happens at construction, so the injected fields are set before onCreate. If
        // injector() returns null, they stay unset and the first access throws
        // UninitializedPropertyAccessException.
        CheckComponentProvider.injector()?.inject(this)
    }

    override fun onCreate(context: Context) {
        // startPolling uses this publisher, so polling before onCreate would fail on the lateinit
        // field.
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("sendCheck"), PageName("SendCheckReviewScreen"))
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false, com.tortarix.core.R.color.toolbarBlack))
        // The !! throws if the subject has not emitted a context yet.
        setReviewModel(sendCheckContext.value!!)
    }

    override fun submitRequest() {
        // submit is reached only through the callback, after any escalation the portal requires.
        authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(sessionEscalationCallback = SessionEscalationCallback { submit() })
    }

    private fun submit() {
        val context = sendCheckContext.value!!
        view?.showTransparentLoading()
        // The request runs in shownScope, and sourceAccount must be non-null or the !! throws
        // inside the coroutine.
        shownScope.launch {
            when (val result = suspendApi.submitCheckPaymentRequestAsync(context.sourceAccount!!.accountExternalId, context.toSubmitRequest())) {
                is ApiResult.Success -> {
                    val data = result.data
                    val success = data.success
                    // A null shouldPoll counts as false here, while the polling condition below
                    // counts null as true.
                    val shouldPoll = data.shouldPoll == true
                    // true/true starts polling, false/false shows the server's errors, and the
                    // mixed cases, such as success with shouldPoll false, get the generic toast.
                    if (success && shouldPoll) {
                        startPolling(data.checkPaymentScheduleId!!, context)
                    } else if (!success && !shouldPoll) {
                        resetAndShowErrorToast(getErrorMessage(data.errors))
                    } else {
                        resetAndShowErrorToast()
                    }
                }
                is ApiResult.Failure -> (view as TransferFundsReviewView).showNetworkErrorState(result.networkErrorThrowable)
                is ApiResult.NetworkError -> (view as TransferFundsReviewView).showNetworkErrorState(result.networkErrorThrowable)
            }
        }
    }

    open suspend fun startPolling(checkPaymentId: String, checkContext: SendCheckContext) {
        // This metric is published before polling, so it is recorded even if polling later fails.
        productMetricsPublisher.publishHighValueAction("check-payment-request-submitted")
        try {
            // Each poll response becomes a Pair of a boolean and one of the companion's
            // exceptions. success=true with shouldPoll=false gives (true, success exception).
            // success=false gives (true, fail exception). success=true with shouldPoll null or
            // true gives (false, fail exception).
            pollingConfiguration.poll(
                1500L,
                apiRequest = { suspendApi.pollCheckPaymentRequest(checkPaymentId) },
                terminationCondition = {
                    val success = it.success
                    val shouldPoll = it.shouldPoll ?: true
                    if (success && !shouldPoll) {
                        Pair(true, cancelPollingOnSuccess)
                    } else {
                        Pair(!success, cancelPollingOnFail)
                    }
                }
            )
        } catch (e: CancellationException) {
            // Polling ends by throwing one of the companion's exceptions; they are told apart by message.
            when {
                // Matching is by message text, so any CancellationException whose message is
                // "Success" counts as a scheduled payment.
                e.message == cancelPollingOnSuccess.message!! -> {
                    productMetricsPublisher.publishHighValueAction("check-payment-scheduled")
                    flow.showSuccessScreen(checkContext)
                }
                // The fail exception's own message becomes the toast text.
                e.message == cancelPollingOnFail.message!! -> resetAndShowErrorToast(e.message!!)
                // The API error is carried as the exception's cause.
                e is ApiErrorCancellationException -> (view as TransferFundsReviewView).showNetworkErrorState(e.cause)
                // The message checks come first, so a timeout reaches this branch only if its
                // message differs from both companion messages.
                e is TimeoutCancellationException -> {
                    resetAndShowErrorToast("Sorry, something went wrong")
                    errorReporter.reportSoftError(e, "SendCheckReviewScreen")
                }
                else -> {
                    resetAndShowErrorToast("Sorry something went wrong. Please try again later")
                    errorReporter.reportSoftError(e, "SendCheckReviewScreen")
                }
            }
        }
    }

    /**
     * Hides the loading state and re-enables the slider so the user can retry. A null message
     * falls back to the generic string, which needs a non-null activity.
     */
    open fun resetAndShowErrorToast(errorMessage: String? = null) {
        view?.hideLoadingAndErrorStates()
        view?.enableConfirmSlider()
        toaster.showShortErrorToast(errorMessage ?: activity!!.getString(R.string.check_send_check_review_generic_error))
    }

    /**
     * An empty list gives the generic string. Otherwise the messages are joined, so the errors "A"
     * and "B" give "A, B". A null message throws.
     */
    private fun getErrorMessage(errors: List<MutationError>): String {
        return if (errors.isEmpty()) {
            activity!!.getString(R.string.check_send_check_review_generic_error)
        } else {
            errors.joinToString(", ") { it.message!! }
        }
    }

    /**
     * sourceAccount, recipient and reviewResponse must all be set, or the matching !! throws.
     */
    private fun setReviewModel(checkContext: SendCheckContext) {
        val reviewModel = TransferFundsReviewModel(
            checkContext.sourceAccount!!.accountOwner,
            checkContext.sourceAccount!!.accountDisplayName,
            checkContext.recipient!!.name,
            DomesticAddressUtil.toMultiLineAddress(checkContext.recipient!!.address),
            checkContext.checkAmount,
            MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor),
            MulticolorDrawable(com.tortarix.common.R.drawable.common_ic_recipient_multicolor),
            arrivalMessage = checkContext.reviewResponse!!.arrivalDateMessage,
            additionalInfo = activity!!.getString(R.string.check_send_check_review_expiration_info),
            memo = checkContext.memo
        )
        (view as TransferFundsReviewView).setReviewModel(reviewModel)
    }

    /**
     * These instances are shared and told apart only by message in startPolling's catch block.
     */
    companion object {
        val cancelPollingOnSuccess = CancellationException("Success")
        val cancelPollingOnFail = CancellationException("Something went wrong. Please try again.")
    }
}
