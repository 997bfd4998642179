package com.tortarix.repository

import com.tortarix.api.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Filters out everything but the complete success state and maps the value inside.
 */
fun <T> Flow<CacheState<T>>.filterSuccess() = filterCompleted().mapNotNull {
    // Failure and NetworkError results are dropped, so collectors see only successful data and
    // never errors.
    when (it) {
        is ApiResult.Failure -> null
        is ApiResult.NetworkError -> null
        is ApiResult.Success -> it.data
    }
}

/**
 * Filters out non-completed states and maps the value to [ApiResult]
 */
fun <T> Flow<CacheState<T>>.filterCompleted() = mapNotNull {
    // Idle and Syncing emit nothing; only Completed results pass, including failed ones.
    when (it) {
        is CacheState.Idle -> null
        is CacheState.Completed -> it.result
        is CacheState.Syncing -> null
    }
}
