/*
 * Runs a suspending Retrofit request and repeats it until the response is successful and its body
 * passes successConditions, then returns that body. Because of short-circuiting, successConditions
 * is only checked on successful responses. A 4xx response throws HttpException at once. Any other
 * failure adds its error text from getErrorMessageFromResult to a list, and once retries run out
 * that list is joined into the IllegalStateException message.
 */
package com.tortarix.integrationserver

import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * With 1, there are at most two calls. If both fail, remainingRetries goes from 1 to 0 and then to
 * -1, and the second decrement throws.
 */
private const val retryCount = 1

suspend fun <T> runQueryWithRetry(
  requestFactory: suspend () -> Response<T>,
  requestTag: String,
  successConditions: (T) -> Boolean = { true }
): T {
  var remainingRetries = retryCount
  val errors = mutableListOf<String>()
  var result = requestFactory()
  while (!result.isSuccessful || !successConditions(result.body()!!)) {
    if (result.code() in (400..499)) {
      // client errors are not retried
      throw HttpException(result)
    }
    errors.add(result.getErrorMessageFromResult())
    Timber.w("Query failed. Trying again - $remainingRetries remaining")
    remainingRetries--
    if (remainingRetries < 0) {
      error("runQueryWithRetry attempts exceeded for '$requestTag'. Errors: ${errors.joinToString(", ")}")
    }
    result = requestFactory()
  }
  return result.body()!!
}

/**
 * Prefers a non-blank error body and otherwise falls back to the HttpException message built from
 * this response.
 */
private fun Response<*>.getErrorMessageFromResult(): String {
  val error = errorBody()
  if (error != null) {
    val errorStr = error.string()
    if (errorStr.isNotBlank()) return errorStr
  }
  return HttpException(this).message()
}
