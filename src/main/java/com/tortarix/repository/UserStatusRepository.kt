/*
 * Exposes the user status endpoint as an Observable. Each read of the property starts a fetch with
 * a forced refresh, unless a sync is in progress. The stream emits only successful completed
 * results, and skips repeats of the last status.
 */
package com.tortarix.repository

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.model.UserStatus
import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

val RepositoryManager.userStatus: Observable<UserStatus>
    get() {
        val repository = getRepositoryForEndpoint(SuspendApi::getUserStatus)
        repository.executeAsync(RepositoryExecutionMode.FORCE_REFRESH_UNLESS_SYNCING)
        // Unlike the account stream, failures emit nothing here, so subscribers keep the last
        // successful status.
        return repository.state
            .mapNotNull { it as? CacheState.Completed<UserStatus> }
            .mapNotNull { it.result as? ApiResult.Success<UserStatus> }
            .map { it.data }
            .distinctUntilChanged()
            .asObservable()
    }
