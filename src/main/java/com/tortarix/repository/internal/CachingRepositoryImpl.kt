/*
 * Caches the result of one API call and publishes it as a StateFlow of Idle, Syncing and
 * Completed. execute chooses, per mode, whether to start a fetch, then suspends until the flow
 * holds a Completed value. sync sets Syncing at once and launches the fetch, which later writes
 * Completed with a timestamp. Callers that arrive during a fetch wait on the same result.
 */
package com.tortarix.repository.internal

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.ApiResult
import com.tortarix.api.ApiResult.Failure
import com.tortarix.api.ApiResult.NetworkError
import com.tortarix.api.ApiResult.Success
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.repository.CacheState
import com.tortarix.repository.CacheState.Completed
import com.tortarix.repository.CacheState.Idle
import com.tortarix.repository.CacheState.Syncing
import com.tortarix.repository.CachingRepository
import com.tortarix.repository.RepositoryExecutionMode
import com.tortarix.repository.RepositoryExecutionMode.ACCEPT_CACHE
import com.tortarix.repository.RepositoryExecutionMode.FORCE_REFRESH
import com.tortarix.repository.RepositoryExecutionMode.FORCE_REFRESH_UNLESS_SYNCING
import com.tortarix.time.Clock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Provider
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.joda.time.Interval

internal class CachingRepositoryImpl<T>(
  @ForScope(AppScope::class) private val parentScope: CoroutineScope,
  private val api: SuspendApi,
  private val clock: Clock,
  private val timeToLiveMs: Provider<Long>,
  private val get: suspend SuspendApi.() -> ApiResult<T>
) : CachingRepository<T> {
  /**
   * cancelChildren stops running fetches but leaves this job active, so later launches still run.
   */
  private val scope =
    CoroutineScope(parentScope.coroutineContext + SupervisorJob())

  private val _state = MutableStateFlow<CacheState<T>>(Idle())
  override val state: StateFlow<CacheState<T>>
    get() = _state.asStateFlow()

  /**
   * Makes checking the state and calling sync one step, so two callers cannot both start a fetch.
   */
  private val syncLock = ReentrantLock()

  override suspend fun execute(mode: RepositoryExecutionMode): ApiResult<T> {
    return when (mode) {
      ACCEPT_CACHE -> {
        syncIfNeeded()
        awaitResultFromState()
      }

      FORCE_REFRESH_UNLESS_SYNCING -> {
        syncIfNotSyncing()
        awaitResultFromState()
      }

      FORCE_REFRESH -> {
        // Cancels a running fetch so its late result cannot overwrite the one started next.
        scope.coroutineContext.cancelChildren()
        sync()
        awaitResultFromState()
      }
    }
  }

  override fun executeAsync(mode: RepositoryExecutionMode) {
    scope.launch {
      execute(mode)
    }
  }

  override fun invalidate() {
    // Cancelling first stops an in-flight fetch from replacing Idle with Completed afterwards.
    scope.coroutineContext.cancelChildren()
    _state.value = Idle()
  }

  private fun syncIfNeeded() {
    return syncLock.withLock {
      // NetworkError and Failure results refetch, a Success refetches only when stale, and Syncing
      // waits on the running fetch.
      when (val state = state.value) {
        is Idle -> sync()
        is Syncing -> Unit // noop
        is Completed -> when (state.result) {
          is Success -> if (state.isStale()) {
            sync()
          }
          is NetworkError,
          is Failure -> sync()
        }
      }
    }
  }

  private fun syncIfNotSyncing() {
    syncLock.withLock {
      if (state.value !is Syncing) {
        sync()
      }
    }
  }

  private fun Completed<*>.isStale(): Boolean {
    val now = clock.now()
    // With a TTL of 60000 ms, a result received 61 s ago gives 61000 > 60000, so it is stale.
    val duration = Interval(receivedAt, now).toDurationMillis()
    return duration > timeToLiveMs.get()
  }

  private fun sync() {
    // Set before launching, so a caller that awaits next sees Syncing instead of the old
    // Completed.
    _state.value = Syncing()
    scope.launch {
      val result = api.get()
      _state.value = Completed(result = result, receivedAt = clock.now())
    }
  }

  // Suspends until the state holds a completed result.
  private suspend fun awaitResultFromState(): ApiResult<T> {
    // If invalidate resets the state to Idle during the wait, this starts a new fetch so the wait
    // can end.
    return state.mapNotNull { state ->
      if (state is Idle) syncIfNeeded()
      state as? Completed<T>
    }.first().result
  }
}
