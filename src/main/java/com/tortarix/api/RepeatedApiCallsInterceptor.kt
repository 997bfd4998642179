/*
 * OkHttp interceptor that, while the GREEN_REPEATED_API experiment is on, logs every request to
 * the repeated-call monitor. If CONCURRENT_API is also on, it logs the request to the
 * concurrent-call monitor too, then proceeds with it. With the experiment off, it only proceeds.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.error.classify.getNormalizedRequestPath
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

@SingleIn(AppScope::class)
class RepeatedApiCallsInterceptor @Inject constructor(
  private val repeatedApiCallsAlertingMonitor: RepeatedApiCallsAlertingMonitor,
  private val concurrentApiCallsAlertMonitor: ConcurrentApiCallsAlertMonitor,
  private val laboratory: Provider<Laboratory>
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Experiment flags are checked on each request rather than once at construction.
    return if (laboratory.get().isTrialEnabled(Experiment.GREEN_REPEATED_API)) {
      val request = chain.request()
      val url = request.url.toUrl()
      // A missing query renders as the text null, e.g. "/v1/accounts:null".
      val path = "${url.path}:${url.query}"
      val method = request.method
      val normalizedPath = getNormalizedRequestPath(url.path)
      val requestBody = request.body

      requestBody?.let {
        val newRequest = request.newBuilder()
          .method(method, it)
          .build()
        // Appending the body length separates calls to one URL whose bodies differ in size, e.g.
        // "/v1/x:null:120". An unknown length gives -1.
        val uniqueIdentifier = "$path:${it.contentLength()}"
        repeatedApiCallsAlertingMonitor.logApiCall(method, normalizedPath, uniqueIdentifier)

        if (laboratory.get().isTrialEnabled(Experiment.CONCURRENT_API)) {
          concurrentApiCallsAlertMonitor.logApiCall(method, normalizedPath, uniqueIdentifier)
        }

        chain.proceed(newRequest)
      } ?: run {
        repeatedApiCallsAlertingMonitor.logApiCall(method, normalizedPath, path)

        if (laboratory.get().isTrialEnabled(Experiment.CONCURRENT_API)) {
          concurrentApiCallsAlertMonitor.logApiCall(method, normalizedPath, path)
        }

        chain.proceed(chain.request())
      }
    } else {
      chain.proceed(chain.request())
    }
  }
}
