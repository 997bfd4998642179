/*
 * Supplies the app's shared HTTP setup to Dagger: an app-scoped demo-mode write interceptor built
 * from DemoModeSettings, and an app-scoped OkHttpClient.Builder that OkHttpClientFactory assembles
 * from every injected interceptor and the certificate pinner provider. The result is a Builder,
 * not a built client, so whoever injects it must call build(). Because it is scoped once per
 * AppScope, every injection site receives the same mutable Builder instance.
 */
package com.tortarix.api

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.demo.DemoModeSettings
import com.tortarix.di.AppScope
import com.tortarix.error.classify.NetworkErrorClassificationInterceptor
import com.tortarix.http.CertificatePinnerProvider
import com.tortarix.laboratory.BuildVariants
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Provides an OkHttpClient.Builder through Dagger.
 */
@Module
object OkHttpBuilderModule {
  @SingleIn(AppScope::class)
  @Provides
  fun provideDemoApiWriteInterceptor(demoModeConfig: DemoModeSettings) =
    EnforceReadAndAllowListedOnlyForDemoModeInterceptor(demoModeConfig)

  @SingleIn(AppScope::class)
  @Provides
  fun provideOkHttpClient(
    buildVariants: BuildVariants,
    authenticator: AuthenticationInterceptor,
    unauthorizedRequestInterceptor: UnauthorizedRequestInterceptor,
    maybeForce503Interceptor: MaybeForce503Interceptor,
    maybeForceCertificatePinningErrorInterceptor: MaybeForceCertificatePinningErrorInterceptor,
    networkErrorClassificationInterceptor: NetworkErrorClassificationInterceptor,
    enforceReadAndAllowListedOnlyForDemoModeInterceptor: EnforceReadAndAllowListedOnlyForDemoModeInterceptor,
    throttleApiCallsInterceptor: ThrottleApiCallsInterceptor,
    repeatedApiCallsInterceptor: RepeatedApiCallsInterceptor,
    apiMetricInterceptor: ApiMetricInterceptor,
    certificatePinnerProvider: CertificatePinnerProvider,
    longTimeoutAllowListInterceptor: LongTimeoutAllowListInterceptor
  ): OkHttpClient.Builder {
    // Arguments are passed by position in the factory's parameter order, which differs from this
    // method's. Each interceptor has its own type, so a swap fails to compile rather than
    // reordering the chain.
    return OkHttpClientFactory.createOkHttpClient(
      buildVariants,
      authenticator,
      unauthorizedRequestInterceptor,
      maybeForce503Interceptor,
      maybeForceCertificatePinningErrorInterceptor,
      networkErrorClassificationInterceptor,
      throttleApiCallsInterceptor,
      repeatedApiCallsInterceptor,
      enforceReadAndAllowListedOnlyForDemoModeInterceptor,
      apiMetricInterceptor,
      certificatePinnerProvider,
      longTimeoutAllowListInterceptor
    )
  }
}
