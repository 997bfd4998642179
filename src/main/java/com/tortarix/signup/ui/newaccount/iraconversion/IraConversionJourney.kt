/*
 * Guides the user through a Roth conversion of an IRA account. onCreate shows the explanation
 * step. Accepting it fetches the Roth-conversion funding sources for the IRA and goes either to a
 * choice step or straight to review. The destination is set there or by targetSelected, and
 * disclosureAgreedAndContinue reads it when it requests the transfer. A successful transfer leaves
 * only the success step in history, and doneClicked calls exit. Each async method reports its
 * outcome as a SUCCESS or ERROR value from a Single, so callers never receive onError.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.magellan.transitions.ShowTransition
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.FundingSourceAccountSubTypeFilter
import com.tortarix.model.IraDistributionReason
import com.tortarix.signup.R
import com.tortarix.signup.ui.newaccount.TaskResult
import com.tortarix.signup.ui.newaccount.TaskResult.ERROR
import com.tortarix.signup.ui.newaccount.TaskResult.SUCCESS
import com.tortarix.toaster.Toaster
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.joda.time.LocalDate

/**
 * Steps the user through a Roth conversion of an IRA account.
 */
@Mockable
open class IraConversionJourney @AssistedInject constructor(
    val api: DefaultApi,
    val networkErrorToaster: NetworkErrorToaster,
    val toaster: Toaster,
    val errorReporter: ErrorReporter,
    val opsMetricsPublisher: OpsMetricsPublisher,
    @Assisted val iraSource: AbstractAccountDetails.InvestmentAccountDetails,
    @Assisted val exit: () -> Unit
) : SimpleJourney() {

    /**
     * Holds the chosen funding source. It must be set before disclosureAgreedAndContinue runs,
     * because that method dereferences it with !!.
     */
    var destination: AchSchedulableFundingSource2? = null
    var arrivalEndDate: LocalDate? = null

    override fun onCreate(context: Context) {
        // The Single is built here, but its create block runs only on subscription, so no fetch
        // happens until the step subscribes.
        navigator.goTo(IraConversionExplanationStep(explanationAccepted()), ShowTransition())
    }

    /**
     * Both the empty-list case and network errors emit ERROR through onSuccess. Subscribers
     * therefore see every failure as a value rather than an error signal.
     */
    fun explanationAccepted(): Single<TaskResult> = Single
        .create<TaskResult> { emitter ->
            api
                .getCrossAccountTransferFundingSources(
                    iraSource.accountId,
                    FundingSourceAccountSubTypeFilter.ROTH_CONVERSION
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sources ->
                    if (sources.sources.isEmpty()) {
                        // An empty source list counts as a failure, and the user stays on the
                        // explanation step.
                        toaster.showShortErrorToast(R.string.signup_unable_to_fetch_funding)
                        emitter.onSuccess(ERROR)
                        return@subscribe
                    }
                    // With two or more sources, the choice step receives this journey and the full
                    // list. With exactly one source, that source becomes the destination and
                    // review opens directly.
                    if (sources.sources.size > 1) {
                        navigator.goTo(IraConversionTargetStep(this, sources.sources))
                    } else {
                        // A single source is taken directly and the choice step is skipped.
                        destination = sources.sources[0]
                        navigator.goTo(IraConversionReviewStep(this))
                    }
                    // SUCCESS is emitted only after navigation has been requested for either
                    // branch.
                    emitter.onSuccess(SUCCESS)
                }, { error ->
                    networkErrorToaster.showErrorMessage(error, R.string.signup_unable_to_fetch_funding)
                    emitter.onSuccess(ERROR)
                })
        }

    /**
     * Records the picked source and moves to review. The review step later relies on this value
     * through disclosureAgreedAndContinue.
     */
    fun targetSelected(destinationSelected: AchSchedulableFundingSource2) {
        destination = destinationSelected
        navigator.goTo(IraConversionReviewStep(this))
    }

    /**
     * Requests a transfer from the IRA account to the destination's account, with reason
     * ROTH_CONVERSION and the given disclosure revision. All other arguments are passed as null.
     */
    fun disclosureAgreedAndContinue(disclosureRevision: String): Single<TaskResult> = Single
        .create<TaskResult> { emitter ->
            api.requestCrossAccountTransfer(
                iraSource.accountId,
                destination!!.crossAccountTransferFundingSource!!.accountId,
                null,
                IraDistributionReason.ROTH_CONVERSION,
                disclosureRevision,
                null,
                null,
                null,
                null
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        // Clearing history leaves only the success step, so going back cannot
                        // return to review and submit again.
                        navigator.clearHistoryAndGoTo(IraConversionSuccessStep(this))
                        emitter.onSuccess(SUCCESS)
                    } else {
                        toaster.showShortErrorToast(R.string.signup_unable_to_submit_roth_conversion)
                        emitter.onSuccess(ERROR)
                        // The ops event is published only when the response reports success false,
                        // not when the network call fails.
                        opsMetricsPublisher.publishEvent("IraConversionFlow", "SubmitBooleanSuccessFalse")
                    }
                }, { error ->
                    networkErrorToaster.showErrorMessage(error, R.string.signup_unable_to_submit_roth_conversion)
                    emitter.onSuccess(ERROR)
                })
        }

    fun doneClicked() {
        exit()
    }
}
