/*
 * Wraps each OkHttp call: it adds a session header, publishes a call metric, proceeds, and for
 * unsuccessful responses publishes an error metric. It then rebuilds the response so the body
 * stays readable and reports certain client errors. When the API_RATE_BREADCRUMB trial is on,
 * success and failure counts are kept under a shared lock and reset after thirty minutes. They are
 * summarized in a breadcrumb with each reported error. Every call ends with an HTTP breadcrumb.
 */
package com.tortarix.api

import com.tortarix.Mockable
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.getNormalizedRequestPath
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.Minutes

@Mockable
open class ApiMetricInterceptor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val laboratoryProvider: Provider<Laboratory>,
    private val errorReporter: ErrorReporter,
    private val crashReporter: CrashReporter,
    private val clock: Clock
) : Interceptor {
  /**
   * Guards the two counters and the reset time while they are updated.
   */
  private val lock = Any()
  private var successApiCallCount = 0
  private var failureApiCallCount = 0
  /**
   * Start of the current counting window; the counts cover calls made since this time.
   */
  private var successRateCounterResetTime = clock.now()

  override fun intercept(chain: Interceptor.Chain): Response {

    if (laboratoryProvider.get().isTrialEnabled(Experiment.API_RATE_BREADCRUMB)) {
      synchronized(lock) {
        // Example: a window started at 10:00 and a call at 10:31 gives 10:30 before 10:31, so both
        // counts restart and the window restarts now.
        if (successRateCounterResetTime.plusMinutes(30).isBefore(clock.now())) {
          successApiCallCount = 0
          failureApiCallCount = 0
          successRateCounterResetTime = clock.now()
        }
      }
    }

    val requestBuilder = chain.request().newBuilder()
    // The header goes only on the request sent onward; chain.request(), used below for metrics,
    // does not carry it.
    requestBuilder.addHeader(SESSION_ID, opsMetricsPublisher.getSessionId())

    // The incoming request must already carry REQUEST_ID; without it the !! throws before the call
    // proceeds.
    val requestId = chain.request().headers[REQUEST_ID]!!

    val normalizedRequestPath = getNormalizedRequestPath(chain.request().url.encodedPath)
    // Calls to the events endpoint itself publish no call metric.
    if (normalizedRequestPath != EVENTS_ENDPOINT) {
      opsMetricsPublisher.publishEventWithPayload(
          API_CALL_CATEGORY,
          normalizedRequestPath,
          ApiMetricPayload.with()
              .fullPath(chain.request().url.encodedPath)
              .method(chain.request().method)
              .apiRequestId(requestId)
              .build())
    }

    val request = requestBuilder.build()
    var response = chain.proceed(request)
    val status = response.code

    if (laboratoryProvider.get().isTrialEnabled(Experiment.API_RATE_BREADCRUMB)) {
      synchronized(lock) {
        if (response.isSuccessful) {
          successApiCallCount++
        } else {
          failureApiCallCount++
        }
      }
    }

    var errorBody: String? = null
    if (!response.isSuccessful) {
      // Reading the body consumes it, so it is read once here and reused for the metric, the
      // rebuilt response and the breadcrumb.
      errorBody = response.body!!.string()
      opsMetricsPublisher.publishEventWithPayload(
          METRIC_ERROR_CATEGORY,
          normalizedRequestPath,
          ApiErrorMetricPayload.with()
              .fullPath(chain.request().url.encodedPath)
              .method(chain.request().method)
              .apiRequestId(requestId)
              .responseStatusCode(response.code)
              .errorBody(if (response.body == null) "" else errorBody)
              .build())
      // The body was consumed above, so the response is rebuilt with a fresh copy of it.
      response = response.newBuilder()
          .body(errorBody.toResponseBody(response.body!!.contentType()))
          .build()

      // Covers 400 through 500 inclusive, except 401, 403 and 429; for example 404 and 500 are
      // reported, while 401 and 502 are not.
      if (status in 400..500 && status != 401 && status != 403 && status != 429) {

        val path = "@" + chain.request().method + " " + chain.request().url.encodedPath
        val body = if (response.body == null) "" else "errorBody: $errorBody"
        if (laboratoryProvider.get().isTrialEnabled(Experiment.API_RATE_BREADCRUMB)) {
          // Whole minutes since the window began, so 90 seconds gives 1.
          val minutes = Minutes.minutesBetween(successRateCounterResetTime, clock.now()).minutes
          crashReporter.recordBreadcrumb(
              Breadcrumb.Info("ApiErrorRateTracking",
                  "In the last " + minutes + " minutes, there were "
                  + successApiCallCount + " successful and " + failureApiCallCount + " failed API calls")
          )
        }
        val errorMessage =
            "HttpStatus Code $status: ${response.message}; path: $path, requestId: $requestId, $body"
        errorReporter.reportClientError(IllegalStatusCode(errorMessage), "$status $path",
            normalizedRequestPath, chain.request().method, status, requestId)
      }
    }
    // Uses the request actually sent; a failure records the request id and the error body, or an
    // empty string if it is null.
    crashReporter.recordBreadcrumb(Breadcrumb.Http(
      request.url.toString(),
      request.method, response.code, if (response.isSuccessful) "OK"
    else "requestId: $requestId\nerror:${if (errorBody == null) "" else errorBody}"))
    return response
  }

}
