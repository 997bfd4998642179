/*
 * Gates outgoing OkHttp requests on the demo-mode setting. intercept reads isDemoModeEnabled on
 * every request, so switching demo mode on or off takes effect from the next request without
 * rebuilding the client. A blocked request throws before chain.proceed, so it never reaches the
 * network.
 */
package com.tortarix.api

import com.tortarix.demo.DemoModeSettings
import com.tortarix.demo.WriteInDemoException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * In demo mode only reads (GET, HEAD) and the allow-listed calls below reach the server; any other
 * request fails with WriteInDemoException, which NetworkErrorClassifier turns into WriteInDemo.
 * Outside demo mode every request goes through.
 */
class EnforceReadAndAllowListedOnlyForDemoModeInterceptor(
  private val demoModeConfig: DemoModeSettings
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The checks short-circuit, so with demo mode off the method and path are never examined. The
    // method comparison is exact and case-sensitive, so only the strings GET and HEAD count as
    // reads.
    if (!demoModeConfig.isDemoModeEnabled || request.method in READ_METHODS || isAllowListed(request.method, request.url.encodedPath)) {
      return chain.proceed(request)
    }
    // The message carries the method and encoded path, so a blocked PUT to /api/v1/profile reads
    // "PUT /api/v1/profile is not allowed in demo mode".
    throw WriteInDemoException("${request.method} ${request.url.encodedPath} is not allowed in demo mode")
  }

  /**
   * Matching is a suffix check with a leading slash. POST /api/v1/session matches the v1/session
   * entry, POST /api/v1/session/mfa matches only the mfa entry, and /x/av1/session matches nothing
   * because a slash must come before v1. The query string is not part of encodedPath.
   */
  private fun isAllowListed(method: String, encodedPath: String): Boolean =
    ALLOW_LISTED.any { (allowedMethod, path) -> method == allowedMethod && encodedPath.endsWith("/$path") }

  companion object {
    private val READ_METHODS = setOf("GET", "HEAD")

    /**
     * Writes that change no user data: logging in and out, experiments and events.
     */
    private val ALLOW_LISTED = listOf(
      "POST" to "v1/session",
      "POST" to "v1/session/mfa",
      "DELETE" to "v1/session",
      "POST" to "v1/biometric-re-login",
      "PUT" to "v1/ab-experiments",
      "POST" to "v1/events",
    )
  }
}
