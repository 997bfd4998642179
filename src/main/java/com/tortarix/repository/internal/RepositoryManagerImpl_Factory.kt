/*
 * Dagger factory that builds RepositoryManagerImpl from providers. get() resolves the scope, API
 * and clock providers on each call. It passes the time-to-live Provider through unresolved, so
 * that value is read later by whoever holds the provider. create only stores the providers, and
 * newInstance calls the constructor directly.
 */
package com.tortarix.repository.internal

import com.tortarix.api.v1.SuspendApi
import com.tortarix.time.Clock
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class RepositoryManagerImpl_Factory(
  private val parentScope: Provider<CoroutineScope>,
  private val api: Provider<SuspendApi>,
  private val clock: Provider<Clock>,
  private val timeToLiveMs: Provider<Long>,
) : Factory<RepositoryManagerImpl> {
  override fun `get`(): RepositoryManagerImpl = newInstance(
        parentScope.`get`(),
        api.`get`(),
        clock.`get`(),
        timeToLiveMs,
    )

  public companion object {
    @JvmStatic
    public fun create(
      parentScope: Provider<CoroutineScope>,
      api: Provider<SuspendApi>,
      clock: Provider<Clock>,
      timeToLiveMs: Provider<Long>,
    ): RepositoryManagerImpl_Factory = RepositoryManagerImpl_Factory(parentScope, api, clock,
            timeToLiveMs)

    @JvmStatic
    public fun newInstance(
      parentScope: CoroutineScope,
      api: SuspendApi,
      clock: Clock,
      timeToLiveMs: Provider<Long>,
    ): RepositoryManagerImpl = RepositoryManagerImpl(parentScope, api, clock, timeToLiveMs)
  }
}
