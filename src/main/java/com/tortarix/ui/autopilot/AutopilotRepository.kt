/*
 * Keeps one shared stream of the user's Autopilot deposit plan state and feeds it from API calls.
 * Most calls first push Loading into autopilotPlansSubject, and the API result (Success, None or
 * Error) then replaces it, while readers get the stream through getAutopilotPlansObservable on the
 * main thread. State changes, skipped or executed transfers and failed deletes call
 * refreshAutopilotPlan, so the subject ends on a fresh plan rather than Loading. A completed
 * delete calls clear, which completes the subject and swaps in a new one, so observers obtained
 * earlier stop receiving values and must ask for the stream again.
 */
package com.tortarix.ui.autopilot

import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.BooleanResponse
import com.tortarix.model.CreateDepositPlanResponse
import com.tortarix.model.DelayedResultOptional
import com.tortarix.model.DelayedResultOptional.Error
import com.tortarix.model.DelayedResultOptional.Loading
import com.tortarix.model.DelayedResultOptional.None
import com.tortarix.model.DelayedResultOptional.Success
import com.tortarix.model.DepositPlanParameters
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DepositPlanView
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.RequestTag
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.Repository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@Mockable
class AutopilotRepository @Inject constructor(
    private val api: DefaultApi,
    private val repository: Repository,
    private val calloutsRepository: CalloutsRepository,
    private val onErrorVerifier: OnErrorVerifier) {

    /**
     * Message resource passed with every Loading value this class emits.
     */
    val AUTOPILOT_PLAN_LOADING = R.string.common_path_loading_message

    /**
     * A BehaviorSubject replays its latest value to new subscribers; it starts empty, so nothing
     * is seen until the first push, and it is a var because clear() replaces it.
     */
    var autopilotPlansSubject: BehaviorSubject<DelayedResultOptional<DepositPlanView>> = BehaviorSubject.create()

    fun getAutopilotPlansObservable(): Observable<DelayedResultOptional<DepositPlanView>> {
        // Wraps the subject instance current at call time, so callers must call this again after
        // clear().
        return autopilotPlansSubject.observeOn(AndroidSchedulers.mainThread())
    }

    fun syncAutopilotPlans(): Disposable {
        // Loading is pushed before the request starts, so observers see it at once.
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING))

        // Errors are already turned into Error values upstream, so this subscriber needs no error
        // handler.
        return getAutopilotPlans()
            .subscribe { response -> autopilotPlansSubject.onNext(response) }
    }

    fun refreshAutopilotPlan(): Disposable {
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING))
        // The observable pushes each result into the subject itself, so an empty subscribe is
        // enough.
        return refreshAutopilotPlanObservable().subscribe()
    }

    /**
     * Returns the refreshed plan as Success and also pushes it into the subject; failures go to
     * the error verifier and then become an Error value instead of ending the stream with an
     * error.
     */
    fun refreshAutopilotPlanObservable(): Observable<DelayedResultOptional<DepositPlanView>> =
        api.refreshAutopilotPlan()
            .map<DelayedResultOptional<DepositPlanView>> { Success(it) }
            .doOnError(onErrorVerifier::checkThrowableIsClassifiedNetworkException)
            .onErrorResumeNext { throwable: Throwable -> Observable.just(Error(throwable)) }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This push happens only while something is subscribed to the returned observable.
                autopilotPlansSubject.onNext(it)
                it
            }

    fun getAutopilotPlans(): Observable<DelayedResultOptional<DepositPlanView>> {
        // Asks for plans in these four states; only the first returned view is kept.
        return api.getDepositPlansForUser(
            listOf(
                "ACTIVE",
                "INACTIVE",
                "IN_REVIEW",
                "FAILED"))
            .map<DelayedResultOptional<DepositPlanView>> {
                // An empty list gives None, so observers can tell "no plan" apart from Loading or
                // Error.
                if (!it.depositPlanViews.isEmpty()) {
                    Success(it.depositPlanViews[0])
                } else {
                    None<DepositPlanView>()
                }
            }
            .doOnError(onErrorVerifier::checkThrowableIsClassifiedNetworkException)
            .onErrorResumeNext { throwable: Throwable -> Observable.just(Error(throwable)) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Disposable is not kept; the result reaches observers only through the subject, tagged so
     * they can match it to this request.
     */
    fun createAutopilotPlan(parameters: DepositPlanParameters) {
        val tag: RequestTag = RequestTag.CREATE_AUTOPILOT_PLAN
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING, tag))

        api.createAutopilotPlan(parameters)
            .map { response -> handleCreateDepositPlanResponse(response, tag) }
            .onErrorResumeNext { throwable: Throwable -> Observable.just(Error(throwable, tag)) }
            .subscribe { response ->
                if (response is Success) {
                    // Callouts are synced after a successful create only; update does not do this.
                    calloutsRepository.syncCallouts()
                }
                autopilotPlansSubject.onNext(response)
            }
    }

    /**
     * Same flow as create, but replaces the plan with the given id and uses the update tag.
     */
    fun updateAutopilotPlan(depositPlanId: String, parameters: DepositPlanParameters) {
        val tag: RequestTag = RequestTag.UPDATE_AUTOPILOT_PLAN
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING, tag))

        api.replaceDepositPlan(depositPlanId, parameters)
            .map { response -> handleCreateDepositPlanResponse(response, tag) }
            .onErrorResumeNext { throwable: Throwable -> Observable.just(Error(throwable, tag)) }
            .subscribe { response -> autopilotPlansSubject.onNext(response) }
    }

    /**
     * On success depositPlanView must be non-null, and on failure errors must hold at least one
     * entry; otherwise the exception thrown inside map is caught by onErrorResumeNext and sent as
     * an Error.
     */
    private fun handleCreateDepositPlanResponse(depositPlanResponse: CreateDepositPlanResponse, requestTag: RequestTag? = null): DelayedResultOptional<DepositPlanView> {
        return if (depositPlanResponse.success) {
            Success(depositPlanResponse.depositPlanView!!, requestTag)
        } else {
            // Adds only the first Autopilot error to the throwable.
            Error(
                AutopilotError.createError(depositPlanResponse.errors!!.errors[0].description) as Throwable,
                requestTag)
        }
    }

    fun activateAutopilotPlan(depositPlanId: String): Observable<BooleanResponse> {
        return updateAutopilotPlanState(depositPlanId, DepositPlanState.ACTIVE)
    }

    /**
     * Resuming sets the same ACTIVE state as activating.
     */
    fun resumeAutopilotPlan(depositPlanId: String): Observable<BooleanResponse> {
        return updateAutopilotPlanState(depositPlanId, DepositPlanState.ACTIVE)
    }

    fun pauseAutopilotPlan(depositPlanId: String): Observable<BooleanResponse> {
        return updateAutopilotPlanState(depositPlanId, DepositPlanState.INACTIVE)
    }

    private fun updateAutopilotPlanState(depositPlanId: String, depositPlanState: DepositPlanState): Observable<BooleanResponse> {
        // Loading is pushed now, while the refresh that replaces it only runs once the returned
        // observable terminates, after either success or error.
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING))

        return api
            .updateDepositPlanState(depositPlanId, depositPlanState)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { refreshAutopilotPlan() }
    }

    fun deleteAutopilotPlan(depositPlanId: String): Observable<BooleanResponse> {
        autopilotPlansSubject.onNext(Loading(AUTOPILOT_PLAN_LOADING))

        // clear() runs only on completion. After an error the plan is refreshed, so the Loading
        // pushed above is replaced.
        return api.deleteDepositPlan(depositPlanId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { refreshAutopilotPlan() }
            .doOnComplete { clear() }
    }

    /**
     * The plan is refreshed only on completion; after an error the subject keeps its last value.
     */
    fun skipTransfer(transferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
        return api.cancelAutopilotTransfer(transferId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { refreshAutopilotPlan() }
    }

    fun executeTransfer(transferId: String): Observable<AbstractApiResponse.BooleanApiResponse> {
        return api.executeAutopilotTransfer(transferId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { refreshAutopilotPlan() }
    }

    /**
     * Each returned view is pushed as an untagged Success; errors reach the caller without
     * changing the subject, and no Loading is pushed first.
     */
    fun initiateExcessCashTransfer(depositPlanId: String): Observable<DepositPlanView> {
        return api.processAutopilotPlanUserInitiated(depositPlanId)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                autopilotPlansSubject.onNext(DelayedResultOptional.Success(it))
                it
            }
    }

    fun getExternalAccountLinkStatus(accountId: String): Observable<ExternalAccountLinkStatuses> {
        return repository.getExternalAccountLinkStatusByExternalAccountId(accountId)
    }

    fun clear() {
        // Completing tells current observers the stream has ended; the new subject holds no value
        // until the next push.
        autopilotPlansSubject.onComplete()
        autopilotPlansSubject = BehaviorSubject.create()
    }
}
