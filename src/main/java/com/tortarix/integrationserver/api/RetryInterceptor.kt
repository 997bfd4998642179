/*
 * Re-sends a request through the rest of the chain when its status is neither 2xx nor 4xx and its
 * q parameter is absent or listed in supportedQueries.
 */
package com.tortarix.integrationserver.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * An OkHttp interceptor which retries a request on failures. The retry
 * count defaults to 5 retries.
 */
class RetryInterceptor(private val numOfRetries: Int = 5) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var response = chain.proceed(request)
    var retryNumber = 0
    // With the default of 5, a request is sent at most 6 times; exceptions thrown by proceed are
    // not caught and end the loop.
    while (shouldRetryRequest(request, response) && retryNumber < numOfRetries) {
      retryNumber++
      Timber.d("Received: ${response.code}, Retry no: $retryNumber, Retrying request: $request.")
      // The previous response must be closed before proceed is called again on the same chain.
      response.close()
      response = chain.proceed(request)
    }

    return response
  }

  private fun shouldRetryRequest(request: Request, response: Response): Boolean {
    val q: String? = request.url.queryParameter("q")
    val isSuccess = response.isSuccessful
    // Example: q=LogIn2 with a 503 is retried, q=CreateFakeAchRelationship with a 503 is not, and
    // any 401 is not.
    val isUnsupportedQuery = q != null && !supportedQueries.contains(q)
    val shouldRetry = when (response.code) {
      in (400..499) -> false
      else -> true
    }
    return !isSuccess && !isUnsupportedQuery && shouldRetry
  }
}

/**
 * These are the only queries we want to retry
 */
private val supportedQueries: Set<String?> = setOf(
    "CreateUserSession",
    "LogIn2",
    "AuthenticateMfaSession2",
    "ExpireSession",
    "WhitelistExperimentSubject",
    "DismissCallOut"
)
