/*
 * Keeps the latest status of each external account link and publishes it to RxJava observers and a
 * coroutine SharedFlow. Create, authenticate, disconnect, delete and dismiss calls go to
 * DefaultApi. A successful response updates linkStatusMap and triggers syncStatuses, which fetches
 * statuses and passes them to handleLinkStatusUpdates. That method merges them into the map and
 * emits every known status together with the request tags collected since the last emission. poll
 * re-runs syncStatuses every few seconds while linkStatusSubject has observers and some link is
 * still syncing. onPause stops both subscriptions, and clear also resets all state.
 */
package com.tortarix.repository

import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.RepositoryErrorAction
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.link.LinkCoordinator
import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.BooleanResponse
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountLinkStatuses
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.ParallelLinkingActionType
import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.linkprogress.RequestTag
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

@Mockable
public open class LinkCoordinatorImpl(
  private val api: DefaultApi,
  private val errorReporter: ErrorReporter,
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  private val networkErrorToaster: NetworkErrorToaster,
) : LinkCoordinator {
  /**
   * A BehaviorSubject, so late subscribers get the last result at once; its hasObservers also
   * decides whether syncing and polling happen at all. It is a var because clear completes it and
   * swaps in a new one.
   */
  @VisibleForTesting
  lateinit var linkStatusSubject: BehaviorSubject<ParallelLinkingResult>
  /**
   * Fires only when a fetched status moves a link from SYNCING to SUCCESS; it is replaced on clear
   * like the status subject.
   */
  @VisibleForTesting
  lateinit var linkRefreshSubject: PublishSubject<Unit>
  /**
   * The in-flight status fetch; null or disposed means none is running, which lets shouldSync
   * allow an unforced sync.
   */
  @VisibleForTesting
  var syncingDisposable: Disposable? = null
  @VisibleForTesting
  var pollingDisposable: Disposable? = null
  /**
   * Maps linkId to its latest status, where a null value means the link is known but has no
   * fetched status yet. Iteration must hold the map's lock, as syncingIds does. LinkedHashMap
   * keeps the emitted list in first-insertion order.
   */
  @VisibleForTesting
  val linkStatusMap: MutableMap<String, ExternalAccountLinkStatus?> = Collections.synchronizedMap(
    LinkedHashMap<String, ExternalAccountLinkStatus?>()
  )
  /**
   * Tags from every syncStatuses call since the last emission, null included;
   * handleLinkStatusUpdates snapshots them into the result and then empties the set.
   */
  @VisibleForTesting
  var requestTags: CopyOnWriteArraySet<RequestTag?> = CopyOnWriteArraySet()

  /**
   * Each read wraps the current subject, so callers must read it again after clear to see the
   * replacement.
   */
  override val linkStatusObservable: Observable<ParallelLinkingResult>
    get() = linkStatusSubject.observeOn(AndroidSchedulers.mainThread())

  override val linkRefreshObservable: Observable<Unit>
    get() = linkRefreshSubject.observeOn(AndroidSchedulers.mainThread())

  override val linkStatusFlow: SharedFlow<ParallelLinkingResult>
    get() = linkStatusMutableFlow
  /**
   * replay = 1 gives new collectors the latest result, and DROP_OLDEST lets tryEmit succeed
   * without suspending.
   */
  private val linkStatusMutableFlow = MutableSharedFlow<ParallelLinkingResult>(
    replay = 1,
    extraBufferCapacity = 0,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  init {
    linkStatusSubject = BehaviorSubject.create()
    linkRefreshSubject = PublishSubject.create()
  }

  override fun createExternalAccountLink(
    linkCreationParameters: LinkCreationParameters
  ): Observable<LinkResponse> {
    return api.createExternalAccountLink(linkCreationParameters).map { linkResponse ->
      if (linkResponse.success) {
        // A null entry counts as syncing in syncingIds, so poll keeps running until a real status
        // for this link arrives.
        linkStatusMap[linkResponse.linkId!!] = null
        syncStatuses(true)
      }
      linkResponse
    }
  }

  override fun authenticateExistingExternalAccountLink(
    linkId: String,
    linkAuthenticationParameters: AbstractLinkAuthenticationParameters
  ): Observable<LinkResponse> {
    // Drops the old status before the request, so a failed re-authentication leaves the link
    // untracked.
    linkStatusMap.remove(linkId)
    return api.authenticateExistingExternalAccountLink(linkId, linkAuthenticationParameters)
      .map { linkResponse ->
        if (linkResponse.success) {
          linkStatusMap[linkResponse.linkId!!] = null
          syncStatuses(true)
        }
        linkResponse
      }
  }

  override fun disconnectLink(linkId: String, spouseId: String?): Observable<BooleanResponse> {
    return api.disconnectLink(linkId, spouseId).map { booleanResponse ->
      if (booleanResponse.success) {
        linkStatusMap.remove(linkId)
        syncStatuses(true)
      }
      booleanResponse
    }
  }

  override fun deleteLinkedExternalAccount(
    account: ExternalAccount
  ): Observable<BooleanResponse> {
    return api.deleteLinkedExternalAccount(account.id!!)
      .map { booleanResponse ->
        if (booleanResponse.success) {
          linkStatusMap.remove(account.linkId)
          syncStatuses(true)
        }
        booleanResponse
      }
  }

  override fun dismissAction(status: ExternalAccountLinkStatus) {
    api.updateDismissParallelLinkingAction(status.linkId, true)
      .doOnError {
        RepositoryErrorAction(
          errorReporter,
          classifiedExceptionTransformer,
          networkErrorToaster,
          "updateDismissParallelLinkingAction"
        ).accept(it)
      }
      .onErrorResumeNext(Observable.empty())
      .subscribe { response ->
        if (response.success) {
          // Copies the status with its action cleared, so the link no longer counts as syncing and
          // the next emission carries no action for it.
          val newStatus: ExternalAccountLinkStatus =
            ExternalAccountLinkStatus.with(status).parallelLinkingAction(null)
              .build()

          linkStatusMap[status.linkId] = newStatus

          syncStatuses(true)
        }
      }
  }

  @VisibleForTesting
  fun getExternalAccountLinkStatuses(linkIds: List<String>): Observable<ExternalAccountLinkStatuses> {
    Timber.d("Fetching external link status for ids $linkIds")
    // On failure the error is reported and an empty status list is emitted instead.
    // handleLinkStatusUpdates then republishes the map unchanged rather than leaving subscribers
    // waiting.
    return api.getExternalAccountLinkStatus(linkIds)
      .doOnError {
        RepositoryErrorAction(
          errorReporter,
          classifiedExceptionTransformer,
          networkErrorToaster,
          "getExternalLinkStatus"
        ).accept(it)
      }
      .onErrorResumeNext(
        Observable.just(
          ExternalAccountLinkStatuses.with()
            .externalAccountLinkStatuses(emptyList())
            .notifyBrokenLinks(false)
            .build()
        )
      )
  }

  /**
   * Needs an observer. Without force it also needs no active fetch: forceSync false with a live
   * syncingDisposable gives false.
   */
  fun shouldSync(forceSync: Boolean): Boolean {
    return linkStatusSubject.hasObservers() &&
      (forceSync || syncingDisposable == null || syncingDisposable!!.isDisposed)
  }

  // Links without a known status yet are treated as still syncing.
  override fun syncingIds(): List<String> {
    val syncingIds: MutableList<String> = ArrayList()
    synchronized(linkStatusMap) {
      for ((linkId, linkStatus) in linkStatusMap) {
        if (linkStatus == null ||
          linkStatus.parallelLinkingAction?.action ==
          ParallelLinkingActionType.SYNCING
        ) {
          syncingIds.add(linkId)
        }
      }
    }
    return syncingIds
  }

  override fun syncAllStatuses(requestTag: RequestTag?) {
    syncStatuses(true, emptyList(), requestTag)
  }

  override fun syncStatuses(
    forceSync: Boolean,
    syncingIds: List<String>,
    requestTag: RequestTag?
  ) {
    // The tag is stored even when no sync starts, so it rides on the next emission.
    requestTags.add(requestTag)
    if (shouldSync(forceSync)) {
      poll()
      // Only the newest fetch's result is handled; an earlier one still in flight is cancelled.
      if (syncingDisposable != null) {
        syncingDisposable!!.dispose()
      }
      val statuses: Observable<ExternalAccountLinkStatuses> = getExternalAccountLinkStatuses(syncingIds)
      syncingDisposable = statuses.subscribe(::handleLinkStatusUpdates)
    }
  }

  internal fun handleLinkStatusUpdates(
    statuses: ExternalAccountLinkStatuses
  ) {
    Timber.d(
      "Updating link statuses for ids " +
        statuses.externalAccountLinkStatuses.map { it.linkId }
    )
    var shouldRefreshLinkedAccounts = false

    // The SYNCING-to-SUCCESS check reads the previous entry before it is overwritten. If the
    // previous entry was null, the check is false, so no refresh fires.
    statuses.externalAccountLinkStatuses.forEach { status ->

      if (status.parallelLinkingAction?.action == ParallelLinkingActionType.SUCCESS &&
        linkStatusMap[status.linkId]?.parallelLinkingAction?.action
        == ParallelLinkingActionType.SYNCING
      ) {
        shouldRefreshLinkedAccounts = true
      }
      linkStatusMap[status.linkId] = status
    }
    // Publishes every non-null stored status, not only the ones just fetched, while keeping the
    // response's other fields such as notifyBrokenLinks.
    val updated: ExternalAccountLinkStatuses = ExternalAccountLinkStatuses.with(statuses)
      .externalAccountLinkStatuses(synchronized(linkStatusMap) { linkStatusMap.values.filterNotNull().toList() })
      .build()
    if (shouldRefreshLinkedAccounts) {
      linkRefreshSubject.onNext(Unit)
    }
    linkStatusSubject.onNext(ParallelLinkingResult(updated, requestTags.toHashSet()))
    linkStatusMutableFlow.tryEmit(ParallelLinkingResult(updated, requestTags.toHashSet()))
    requestTags.clear()
  }

  internal fun poll() {
    // At most one polling loop runs; a live one is left alone.
    if (pollingDisposable == null || pollingDisposable!!.isDisposed) {
      if (pollingDisposable != null) {
        pollingDisposable!!.dispose()
      }
      // The 3-second timer is resubscribed after each tick. takeUntil delivers the tick before
      // testing, so the last sync still runs on the tick that ends the loop.
      pollingDisposable =
        Observable.timer(POLLING_INTERVAL_SECS, TimeUnit.SECONDS)
          .repeat()
          .takeUntil { !linkStatusSubject.hasObservers() || syncingIds().isEmpty() }
          .subscribe { syncStatuses() }
    }
  }

  /**
   * Stops network work but keeps the map and subjects, so a later sync can resume where it left
   * off.
   */
  override fun onPause() {
    if (syncingDisposable != null) {
      syncingDisposable!!.dispose()
    }
    if (pollingDisposable != null) {
      pollingDisposable!!.dispose()
    }
  }

  override fun clear() {
    Timber.d("Clearing saved external links")
    onPause()
    linkStatusMap.clear()
    // Completing the old subjects ends existing subscriptions; the new subjects and
    // resetReplayCache keep stale results from new subscribers.
    linkStatusSubject.onComplete()
    linkStatusSubject = BehaviorSubject.create()
    linkRefreshSubject.onComplete()
    linkRefreshSubject = PublishSubject.create()
    linkStatusMutableFlow.resetReplayCache()
  }

  private companion object {
    /**
     * Delay in seconds between polling ticks.
     */
    private const val POLLING_INTERVAL_SECS: Long = 3
  }
}
