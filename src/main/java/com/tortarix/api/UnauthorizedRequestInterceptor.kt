/*
 * Lets every request proceed unchanged and only emits ops metrics about it. It matches the
 * request's method and normalized path against the known endpoints. For non-guest endpoints
 * without their own Authorization header, it publishes a warning when the shared authenticator has
 * no token or reports the token as expired. Both warning messages place the server token expiry
 * next to the local device clock.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.di.AppScope
import com.tortarix.error.classify.getNormalizedRequestPath
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [UnauthorizedRequestInterceptor] monitors all non-guest requests and publishes
 * a warning event if the request is made while the [ReadAuthenticator] has no token
 * or an expired one.
 */
@SingleIn(AppScope::class)
class UnauthorizedRequestInterceptor @Inject constructor(
  private val authenticator: ReadAuthenticator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val endpointInfoProvider: EndpointInfoProvider,
  private val clock: Clock,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // The normalized path is used both to find the endpoint and as the path shown in the warning
    // messages.
    val normalizedUrlPath = getNormalizedRequestPath(chain.request().url.toUrl().path)
    val methodType = chain.request().method
    // Every request must match a registered endpoint by method and path. Otherwise the !! throws
    // NullPointerException and the request is never sent.
    val endpointInfo = endpointInfoProvider.endpoints.firstOrNull {
      it.methodType == methodType && it.matchUrl(normalizedUrlPath)
    }!!
    if (endpointInfo.isNotGuest) {
      if (chain.request().header("Authorization") != null) {
        /**
         * Requests that carry their own token in the Authorization header
         * are not checked against the [ReadAuthenticator]'s token.
         */
        return chain.proceed(chain.request())
      }
      // The missing-token case is checked first, so a request without a token is never also
      // reported as expired.
      if (authenticator.accessToken == null) {
        recordNoToken(normalizedUrlPath, methodType)
      } else if (authenticator.isTokenExpired()) {
        recordPossiblyExpiredToken(normalizedUrlPath, methodType)
      }
    }
    return chain.proceed(chain.request())
  }

  private fun recordPossiblyExpiredToken(normalizedUrlPath: String, methodType: String) {
    val clockNow = clock.now()

    val message = "Performing request to non-guest endpoint: $methodType $normalizedUrlPath." +
      " Server token expires at: ${authenticator.tokenExpiration}." +
      " Local device clock is: $clockNow."

    opsMetricsPublisher.publishEventWithPayload(
      "UnauthorizedRequestInterceptor",
      "ExpiredTokenWarning",
      message
    )
  }

  private fun recordNoToken(normalizedUrlPath: String, methodType: String) {
    // isTokenExpired is called here because the no-token branch is reached without consulting it,
    // and its answer goes into the message.
    val isTokenExpired = authenticator.isTokenExpired()
    val clockNow = clock.now()

    val message = "Performing request to non-guest endpoint: $methodType $normalizedUrlPath" +
      " without authentication token +isTokenExpired returns $isTokenExpired," +
      " Server token expires at: ${authenticator.tokenExpiration}." +
      " Local device clock is: $clockNow"

    opsMetricsPublisher.publishEventWithPayload(
      "UnauthorizedRequestInterceptor",
      "NoTokenWarning",
      message
    )
  }
}
