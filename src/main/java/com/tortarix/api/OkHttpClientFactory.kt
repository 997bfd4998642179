/*
 * Builds the OkHttpClient.Builder used for API calls, with certificate pinning, one shared timeout
 * and a fixed chain of application interceptors. OkHttp runs application interceptors in the order
 * they are added, so the first one sees the outgoing request first and the returned response last.
 * The logging interceptor therefore records each request before authentication or any later
 * interceptor changes it.
 */
package com.tortarix.api

import com.tortarix.error.classify.NetworkErrorClassificationInterceptor
import com.tortarix.http.CertificatePinnerProvider
import com.tortarix.laboratory.BuildVariants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientFactory {
  /**
   * Applied to the write, read, connect and whole-call timeouts alike. Since the call timeout also
   * covers connecting and reading, a request taking more than 11 seconds in total fails even if no
   * single phase exceeds 11.
   */
  private const val DEFAULT_TIMEOUT_SECONDS = 11L

  @Suppress("LongParameterList")
  fun createOkHttpClient(
    buildVariants: BuildVariants,
    authenticator: AuthenticationInterceptor,
    unauthorizedRequestInterceptor: UnauthorizedRequestInterceptor,
    maybeForce503Interceptor: MaybeForce503Interceptor,
    maybeForceCertificatePinningErrorInterceptor: MaybeForceCertificatePinningErrorInterceptor,
    networkErrorClassificationInterceptor: NetworkErrorClassificationInterceptor,
    throttleApiCallsInterceptor: ThrottleApiCallsInterceptor,
    repeatedApiCallsInterceptor: RepeatedApiCallsInterceptor,
    enforceReadAndAllowListedOnlyForDemoModeInterceptor: EnforceReadAndAllowListedOnlyForDemoModeInterceptor,
    apiMetricInterceptor: ApiMetricInterceptor,
    certificatePinnerProvider: CertificatePinnerProvider,
    longTimeoutAllowListInterceptor: LongTimeoutAllowListInterceptor
  ): OkHttpClient.Builder {
    return OkHttpClient.Builder()
      .certificatePinner(certificatePinnerProvider.get())
      .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .callTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .addInterceptor(
        HttpLoggingInterceptor().setLevel(
          if (buildVariants.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
      )
      .addInterceptor(networkErrorClassificationInterceptor)
      .addInterceptor(maybeForce503Interceptor)
      .addInterceptor(maybeForceCertificatePinningErrorInterceptor)
      .addInterceptor(authenticator)
      .addInterceptor(unauthorizedRequestInterceptor)
      .addInterceptor(apiMetricInterceptor)
      .addInterceptor(repeatedApiCallsInterceptor)
      .addInterceptor(enforceReadAndAllowListedOnlyForDemoModeInterceptor)
      .addInterceptor(throttleApiCallsInterceptor)
      .addInterceptor(longTimeoutAllowListInterceptor)
  }
}
