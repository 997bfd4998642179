package com.tortarix.repository

import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi

/**
 * These methods allow to create a caching repository.
 *
 * The methods below define subsequent arities of a suspendable lambda function. If you have an API call that accepts
 * more than three arguments, consider adding one more of these methods.
 */
interface RepositoryManager {
  fun invalidate()

  fun <T> getRepositoryForEndpoint(get: suspend SuspendApi.() -> ApiResult<T>): CachingRepository<T>

  /**
   * A suspend member reference on SuspendApi fits the get type, with its arguments passed
   * alongside.
   */
  fun <T, Arg1> getRepositoryForEndpoint(
    get: suspend SuspendApi.(Arg1) -> ApiResult<T>,
    arg1: Arg1
  ): CachingRepository<T>

  fun <T, Arg1, Arg2> getRepositoryForEndpoint(
    get: suspend SuspendApi.(Arg1, Arg2) -> ApiResult<T>,
    arg1: Arg1,
    arg2: Arg2
  ): CachingRepository<T>

  /**
   * Highest arity offered; an endpoint with more arguments needs a new overload.
   */
  fun <T, Arg1, Arg2, Arg3> getRepositoryForEndpoint(
    get: suspend SuspendApi.(Arg1, Arg2, Arg3) -> ApiResult<T>,
    arg1: Arg1,
    arg2: Arg2,
    arg3: Arg3,
  ): CachingRepository<T>
}
