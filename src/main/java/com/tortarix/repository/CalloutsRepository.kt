/*
 * Keeps the current user's callouts in a BehaviorSubject that screens subscribe to, fetches them
 * from DefaultApi on demand, and dismisses single callout types on the server.
 * getCalloutsObservable starts a fetch only when the subject holds no value yet and the one-slot
 * isSyncing queue accepts the caller's class name, so callers that arrive at the same time share
 * one request. syncCallouts and every dismiss method deliver their response on the Android main
 * thread and push the returned AbstractCallOuts into the subject, so all subscribers see the
 * server's latest list. The lookup helpers read only the AbstractCallOuts passed to them and touch
 * no state. clear completes the current subject and installs an empty one, so the next
 * getCalloutsObservable call fetches again.
 */
package com.tortarix.repository

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.R
import com.tortarix.api.v1.DefaultApi
import com.tortarix.di.AppScope
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.CallOutType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ArrayBlockingQueue

import javax.inject.Inject

/**
 * There is one instance per AppScope, so the subject and the sync gate are shared by everything
 * that injects this repository in that scope.
 */
@SingleIn(AppScope::class)
@Mockable
open class CalloutsRepository @Inject constructor(
    private val api: DefaultApi,
    private val networkErrorToaster: NetworkErrorToaster,
    private val opsMetricsPublisher: OpsMetricsPublisher,
) {
    /**
     * This is a var because clear replaces it, and anyone holding a reference returned earlier
     * keeps the old, completed subject. A BehaviorSubject replays its latest value to new
     * subscribers, which is why checkForSync can skip the fetch once a value exists.
     */
    private var calloutsSubject: BehaviorSubject<AbstractCallOuts> = BehaviorSubject.create()

    // Holds the name of the class that started a sync; with a capacity of 1 only one sync
    // can be in flight at a time. It is cleared when the sync terminates.
    var isSyncing: ArrayBlockingQueue<String> = ArrayBlockingQueue(1)

    /**
     * Returns the shared subject itself, so a subscriber gets the last callouts at once, if there
     * are any, and then every later push from syncs and dismissals. Example: screen A calls while
     * the subject is empty, its class name is queued and a fetch starts. Screen B calls before the
     * response, offer fails on the full queue and no second fetch starts. B still receives the
     * value when A's fetch delivers it.
     */
    open fun getCalloutsObservable(clazz: Class<*>): Observable<AbstractCallOuts> {
        if (checkForSync(clazz)) {
            syncCallouts()
        }
        return calloutsSubject
    }

    /**
     * Yields true only when the subject is empty and the queue slot was free. The offerStatus
     * payload is null when a value already exists, false when another sync holds the slot, and
     * true when this call took the slot. The metric is published on every call, whichever case
     * applies.
     */
    private fun checkForSync(clazz: Class<*>): Boolean {
        // If the calloutsSubject already holds a value, no new sync is started and the
        // last value is returned to subscribers.
        val offerStatus = if (!calloutsSubject.hasValue()) isSyncing.offer(clazz.name) else null
        opsMetricsPublisher.publishEventWithPayload(
            "getCalloutsObservable",
            clazz.name,
            mapOf("offerStatus" to offerStatus),
        )
        // offerStatus is a nullable Boolean, so the null case counts as false here.
        return offerStatus == true
    }

    /**
     * This method does not offer to isSyncing, so calling it directly starts a fetch whatever the
     * gate's state, yet it still clears the queue when the request terminates. The returned
     * Disposable is the only handle on the request.
     */
    open fun syncCallouts(): Disposable {
        // doOnTerminate sits before onErrorResumeNext, so it sees the original completion or error
        // and frees the gate on the main thread in both cases. A failed fetch is then replaced by
        // an AbstractCallOuts with an empty list, which still gives the subject a value. After a
        // failure, later getCalloutsObservable calls therefore do not fetch again until clear is
        // called.
        return api
            .getCallOutsForUser2()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { isSyncing.clear() }
            .onErrorResumeNext(
                Observable.just(
                    AbstractCallOuts.with()
                        .callOuts(
                            emptyList(),
                        ).build(),
                ),
            )
            .subscribe { callOuts -> calloutsSubject.onNext(callOuts) }
    }

    /**
     * The subscription starts at once and its Disposable is discarded. On success the server's
     * updated callouts replace the subject's value. On failure networkErrorToaster shows a message
     * and the error is swallowed by switching to an empty Observable, so the subject keeps its
     * previous value and no error reaches downstream.
     */
    open fun dismissCashIntroCallOut() {
        api.setDismissCallOut2String(CallOutType.CASH_ACCOUNT_INTRO_CARD.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts -> calloutsSubject.onNext(callOuts) }
    }

    /**
     * Same flow as dismissCashIntroCallOut, but the caller chooses the type and its enum name is
     * what the API receives, so any CallOutType can be dismissed through this method.
     */
    open fun dismissAddonInvestmentAccountIntroCallOut(callOutType: CallOutType) {
        api.setDismissCallOut2String(callOutType.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts -> calloutsSubject.onNext(callOuts) }
    }

    /**
     * Unlike the subscribe-based dismissals, this returns an Observable, and the subject update in
     * map happens only once the caller subscribes. map pushes the callouts into the subject as a
     * side effect and emits Unit. On failure the stream completes without emitting anything.
     */
    open fun dismissCashGhostCardCallOut(): Observable<Unit> {
        return api.setDismissCallOut2String(CallOutType.CASH_ACCOUNT_VIRTUAL_CARD.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .map { callOuts -> calloutsSubject.onNext(callOuts) }
    }

    /**
     * Returns the Disposable of a subscription that has already started. Disposing it before the
     * response arrives drops that response, so the subject is not updated.
     */
    open fun dismissDebitUpgradeTakeoverCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CASH_ACCOUNT_DEBIT_UPGRADE_TAKEOVER.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    /**
     * As with the other dismissals, the subject reflects the dismissal only after the server
     * responds, never ahead of it, so the type stays visible to subscribers until then.
     */
    open fun dismissDebitAccountTakeoverCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CASH_ACCOUNT_NEW_DEBIT_ACCOUNT_TAKEOVER.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    /**
     * The refreshed list pushed to the subject is what updatedReferralsHubCallOutExist is later
     * checked against, so whether this type remains depends on the server's reply rather than on a
     * local removal.
     */
    open fun dismissReferralHubCallout(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.REFERRALS_HUB_NOTIFICATION_BADGE.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    /**
     * After success, getReferralsMerchandisingTooltip on the new subject value finds this type
     * only if the server still returns it.
     */
    open fun dismissReferralTooltipCallout(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.REFERRALS_MERCHANDISING_TOOLTIP.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissExploreTooltipCallout(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.EXPLORE_TAB_MERCH_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    /**
     * Pairs with mobileSendCheckCallOutExist, which checks for the same CASH_ACCOUNT_PAY_BY_CHECK
     * type in whatever list it is given.
     */
    open fun dismissMobileSendCheckCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CASH_ACCOUNT_PAY_BY_CHECK.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissAutopilotMerchTakeover(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.MEET_AUTOPILOT_TAKEOVER.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissMfaForAllPhase2CallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_2.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissMfaForAllPhase3CallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.MFA_FOR_ALL_DISMISSABLE_PHASE_3.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissCashCategoryGlobalCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CASH_ACCOUNT_CASH_CATEGORIES_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissFastCashAutoBankingGlobalCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.FAST_CASH_AUTOPILOT_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissNonFastCashAutoBankingGlobalCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.NON_FAST_CASH_AUTOPILOT_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissDirectDepositAutoBankingCallout(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.DIRECT_DEPOSIT_SETUP_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissCashCategoryAccountCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CASH_ACCOUNT_CASH_CATEGORIES_ACCOUNT.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissCryptoMerchCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CRYPTO_MERCH_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissSRICallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.SRI_MERCH_GLOBAL.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    open fun dismissCustomPortfolioSltlhHeadsUpCallOut(): Disposable =
        api
            .setDismissCallOut2String(CallOutType.CUSTOM_PORTFOLIOS_SLTLH_HEADS_UP.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe { callOuts ->
                calloutsSubject.onNext(callOuts)
            }

    /**
     * General form of the dismissals, taking any CallOutType and returning an Observable like
     * dismissCashGhostCardCallOut. The emitted Unit only signals that the subject was updated. A
     * failed call completes empty after the message is shown, so a subscriber can tell the two
     * outcomes apart only by whether an item arrived.
     */
    open fun dismissCallOut(callOutType: CallOutType): Observable<Unit> {
        return api
            .setDismissCallOut2String(callOutType.name, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                networkErrorToaster.showErrorMessage(
                    error,
                    R.string.api_unable_to_dismiss_callout,
                )
            }
            .onErrorResumeNext(Observable.empty())
            .map { callOuts -> calloutsSubject.onNext(callOuts) }
    }

    /**
     * True when at least one callout in the given list has this type. It reads only the argument,
     * not the subject, so it reflects whatever snapshot the caller passes, which may be older than
     * the subject's current value.
     */
    fun mobileSendCheckCallOutExist(callouts: AbstractCallOuts): Boolean {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.CASH_ACCOUNT_PAY_BY_CHECK
        } != null
    }

    fun updatedReferralsHubCallOutExist(callouts: AbstractCallOuts): Boolean {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.REFERRALS_HUB_NOTIFICATION_BADGE
        } != null
    }

    /**
     * Returns the first matching callout in list order, or null when none matches. Later entries
     * of the same type are ignored.
     */
    fun getReferralsMerchandisingTooltip(callouts: AbstractCallOuts): AbstractCallOut? {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.REFERRALS_MERCHANDISING_TOOLTIP
        }
    }

    fun getExploreMerchandisingTooltip(callouts: AbstractCallOuts): AbstractCallOut? {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.EXPLORE_TAB_MERCH_GLOBAL
        }
    }

    /**
     * Returns null when the list is empty or holds no callout of this type.
     */
    fun getAssetAllocationCallOut(callouts: AbstractCallOuts): AbstractCallOut? {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION
        }
    }

    /**
     * Separate lookup for a distinct enum constant. It does not fall back to
     * INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION when this type is absent.
     */
    fun getAssetAllocationCallOut2024(callouts: AbstractCallOuts): AbstractCallOut? {
        return callouts.callOuts.firstOrNull { callOut ->
            callOut.callOutType == CallOutType.INVESTMENT_ACCOUNT_RECOMMENDED_NEW_ALLOCATION_2024
        }
    }

    fun getExperimentSeenCallouts(
        callouts: AbstractCallOuts,
    ): List<AbstractCallOut.ExperimentSeenCallOut> {
        // Keeps every EXPERIMENT_SEEN callout, not just the first, in list order. The result is an
        // empty list when none is present.
        return callouts.callOuts.mapNotNull { callOut ->
            if (callOut.callOutType == CallOutType.EXPERIMENT_SEEN) {
                // The type tag alone decides the cast, so an EXPERIMENT_SEEN callout that is not
                // an ExperimentSeenCallOut instance throws ClassCastException here instead of
                // being skipped.
                callOut as AbstractCallOut.ExperimentSeenCallOut
            } else {
                null
            }
        }
    }

    /**
     * Completing first ends every existing subscription, so observers must call
     * getCalloutsObservable again to reach the new subject. isSyncing is left alone. A fetch still
     * in flight pushes its result into the new subject, because the subscribe lambdas read the
     * field when the response is delivered. Until that fetch terminates, its queued name also
     * stops getCalloutsObservable from starting a duplicate.
     */
    fun clear() {
        calloutsSubject.onComplete()
        calloutsSubject = BehaviorSubject.create()
    }
}
