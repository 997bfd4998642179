/*
 * Hands out one cached repository per SuspendApi endpoint and argument list. Each public overload
 * turns a function reference and its arguments into a CacheKey and a no-argument fetch lambda.
 * getOrCreateRepositoryForKey then looks that key up in one shared map and builds a
 * CachingRepositoryImpl only when the key is missing. invalidate empties the map, so later calls
 * get new repositories.
 */
package com.tortarix.repository.internal

import com.squareup.anvil.annotations.optional.ForScope
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.di.AppScope
import com.tortarix.preconditions.Preconditions
import com.tortarix.repository.CachingRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.time.Clock
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.GET
import kotlin.reflect.KFunction

/**
 * Keeps one [CachingRepository] per endpoint name and argument combination.
 */
@SingleIn(AppScope::class)
class RepositoryManagerImpl @Inject constructor(
    @ForScope(AppScope::class) private val parentScope: CoroutineScope,
    private val api: SuspendApi,
    private val clock: Clock,
    private val timeToLiveMs: Provider<Long>
) : RepositoryManager {

  private val repositories: MutableMap<CacheKey, CachingRepository<*>> = mutableMapOf()

  override fun invalidate() {
    // Each repository is invalidated before the map is dropped, because callers may still hold
    // references to it.
    repositories.forEach { it.value.invalidate() }
    repositories.clear()
  }

  override fun <T> getRepositoryForEndpoint(
      get: suspend SuspendApi.() -> ApiResult<T>
  ): CachingRepository<T> = getOrCreateRepositoryForKey(key = CacheKey((get as KFunction<*>).name), get = get)

  override fun <T, Arg1> getRepositoryForEndpoint(
      get: suspend SuspendApi.(Arg1) -> ApiResult<T>,
      arg1: Arg1
  ): CachingRepository<T> {
    // The cast succeeds only for a KFunction, such as a callable reference to a SuspendApi member;
    // anything else throws ClassCastException.
    val function = get as KFunction<*>
    checkEndpointEligibility(function)
    // The lambda captures arg1, so the stored repository repeats the same call with the same
    // argument on every fetch.
    return getOrCreateRepositoryForKey(key = CacheKey(function.name)
        .plus(arg1), get = { get(arg1) })
  }

  override fun <T, Arg1, Arg2> getRepositoryForEndpoint(
      get: suspend SuspendApi.(Arg1, Arg2) -> ApiResult<T>,
      arg1: Arg1,
      arg2: Arg2
  ): CachingRepository<T> {
    val function = get as KFunction<*>
    checkEndpointEligibility(function)
    return getOrCreateRepositoryForKey(key = CacheKey(function.name)
        .plus(arg1)
        .plus(arg2), get = { get(arg1, arg2) })
  }

  override fun <T, Arg1, Arg2, Arg3> getRepositoryForEndpoint(
      get: suspend SuspendApi.(Arg1, Arg2, Arg3) -> ApiResult<T>,
      arg1: Arg1,
      arg2: Arg2,
      arg3: Arg3
  ): CachingRepository<T> {
    val function = get as KFunction<*>
    checkEndpointEligibility(function)
    return getOrCreateRepositoryForKey(key = CacheKey(function.name)
        .plus(arg1)
        .plus(arg2)
        .plus(arg3), get = { get(arg1, arg2, arg3) })
  }

  private fun checkEndpointEligibility(func: KFunction<*>) {
    Preconditions.checkArgument(
        func.annotations.any { it is GET },
        "Only @GET endpoints are eligible for caching."
    )
  }

  /**
   * The map erases T, so this cast relies on an equal key always coming from the same endpoint,
   * and therefore the same T.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> getOrCreateRepositoryForKey(
      key: CacheKey,
      get: suspend SuspendApi.() -> ApiResult<T>
  ): CachingRepository<T> =
      repositories.getOrPut(key) {
        CachingRepositoryImpl(parentScope, api, clock, timeToLiveMs, get)
      } as CachingRepository<T>
}
