/*
 * Limits outgoing requests to MAX_API_CALLS_WITHIN_ONE_SECOND per one-second window, using a
 * counter and a window start time that all calls through this single instance share. Inside a
 * window, each call past the cap throws instead of reaching the network, and only the first such
 * call is reported as a soft error.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.error.ErrorReporter
import com.tortarix.time.Clock
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@SingleIn(AppScope::class) class ThrottleApiCallsInterceptor @Inject constructor(
  private val clock: Clock,
  private val errorReporter: ErrorReporter,
) : Interceptor {

  private var callsMadeInCurrentWindow = 0
  private var firstApiTimestampOfWindow = clock.now()

  override fun intercept(chain: Interceptor.Chain): Response {
    // A new window starts once a full second has passed since the window began. For example, with
    // a start of 10.0s, a call at 11.0s resets the count to 0 and makes 11.0s the new start.
    if (!clock.now().isBefore(firstApiTimestampOfWindow.plusSeconds(1))) {
      firstApiTimestampOfWindow = clock.now()
      callsMadeInCurrentWindow = 0
    }

    callsMadeInCurrentWindow += 1

    // Only the first call over the limit in a window is reported; every call over the limit is rejected.
    if (callsMadeInCurrentWindow > MAX_API_CALLS_WITHIN_ONE_SECOND) {
      val rateLimitException = ApiCallRateLimitExceededException()
      if (callsMadeInCurrentWindow == MAX_API_CALLS_WITHIN_ONE_SECOND + 1) {
        errorReporter.reportSoftError(rateLimitException, "ApiCallRateLimitExceededException2")
      }
      throw rateLimitException
    }

    return chain.proceed(chain.request())
  }
}
