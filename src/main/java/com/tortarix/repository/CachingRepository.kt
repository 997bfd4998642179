package com.tortarix.repository

import com.tortarix.api.ApiResult
import com.tortarix.repository.RepositoryExecutionMode.ACCEPT_CACHE
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for repositories which cache the result of an API call.
 *
 * The current cache status is exposed through [state]; [execute] and [executeAsync]
 * fetch the data, by default accepting a cached result.
 */
interface CachingRepository<T> {
    suspend fun execute(
        mode: RepositoryExecutionMode = ACCEPT_CACHE,
    ): ApiResult<out T>

    fun executeAsync(mode: RepositoryExecutionMode = ACCEPT_CACHE)

    /**
     * Being a StateFlow, it always holds a value, and new collectors get the latest state first.
     */
    val state: StateFlow<CacheState<T>>
    fun invalidate()
}
