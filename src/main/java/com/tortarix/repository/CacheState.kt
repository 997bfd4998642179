/*
 * Models a cached call as idle, syncing, or completed with its result and when it arrived.
 */
package com.tortarix.repository

import com.tortarix.api.ApiResult
import org.joda.time.DateTime

sealed interface CacheState<T> {
    class Idle<T> : CacheState<T>
    class Syncing<T> : CacheState<T>
    data class Completed<T>(
        val result: ApiResult<T>,
        val receivedAt: DateTime
    ) : CacheState<T>
}
