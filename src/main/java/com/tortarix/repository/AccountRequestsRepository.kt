/*
 * Turns the cached state of the user-editable account requests endpoint into an RxJava stream, and
 * lets callers re-run the fetch.
 */
package com.tortarix.repository

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AccountRequestResults
import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

/**
 * Starts a fetch, which may use the cache, when called. Idle, Syncing and failed results are
 * dropped, and repeated equal data is emitted once.
 */
fun RepositoryManager.getTortarixAccountRequestObservable(): Observable<AccountRequestResults> {
    return getRepositoryForEndpoint(SuspendApi::getUserEditableAccountRequests)
        .apply { executeAsync() }
        .state
        .mapNotNull { it as? CacheState.Completed<AccountRequestResults> }
        .mapNotNull { it.result as? ApiResult.Success<AccountRequestResults> }
        .map { it.data }
        .distinctUntilChanged()
        .asObservable()
}

/**
 * Only starts the fetch; any new data arrives through the observable above.
 */
fun RepositoryManager.refreshAccountRequests() {
    getRepositoryForEndpoint(SuspendApi::getUserEditableAccountRequests).executeAsync()
}
