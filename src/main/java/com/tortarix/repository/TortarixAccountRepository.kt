/*
 * Exposes the account overviews endpoint as an RxJava Observable, and separately lets callers
 * request a refresh. Reading the property starts a fetch in the default execution mode. It then
 * turns each completed cache state into overview data.
 */
package com.tortarix.repository

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.AbstractAccountOverviews
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

val RepositoryManager.tortarixAccountObservable: Observable<AbstractAccountOverviews>
    get() {
        val repository = getRepositoryForEndpoint(SuspendApi::getAccountOverviews2)
        // Uses the default execution mode, unlike refreshTortarixAccounts, which forces a
        // refresh.
        repository.executeAsync()
        return repository.state.toTortarixAccounts()
    }

/**
 * A failure or network error never reaches subscribers as an Rx error. It is emitted as an
 * overview built with nothing set.
 */
private fun Flow<CacheState<AbstractAccountOverviews>>.toTortarixAccounts(): Observable<AbstractAccountOverviews> =
    filterCompleted()
        .map {
            when (it) {
                is ApiResult.Failure, is ApiResult.NetworkError -> AbstractAccountOverviews
                    .with()
                    .build()
                is ApiResult.Success -> it.data
            }
        }
        .asObservable()

/**
 * This returns nothing, so callers see the result only through the endpoint's observed state.
 */
fun RepositoryManager.refreshTortarixAccounts() {
    getRepositoryForEndpoint(SuspendApi::getAccountOverviews2)
        .executeAsync(RepositoryExecutionMode.FORCE_REFRESH_UNLESS_SYNCING)
}
