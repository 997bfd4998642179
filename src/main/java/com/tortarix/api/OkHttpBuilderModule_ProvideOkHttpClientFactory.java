/*
 * Dagger factory that assembles an OkHttpClient.Builder by passing a build-variant flag set, a
 * certificate pinner source and ten interceptors to
 * OkHttpBuilderModule.INSTANCE.provideOkHttpClient. It returns a Builder rather than a built
 * client, so whoever injects it can still change settings before calling build(). The constructor
 * stores twelve providers and resolves none of them. All twelve are resolved only when get() runs,
 * and a null result from the module raises NullPointerException.
 */
package com.tortarix.api;

import com.tortarix.error.classify.NetworkErrorClassificationInterceptor;
import com.tortarix.http.CertificatePinnerProvider;
import com.tortarix.laboratory.BuildVariants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<BuildVariants> buildVariantsProvider;

  /**
   * Holds the AuthenticationInterceptor that get() passes as the module's authenticator argument.
   */
  private final Provider<AuthenticationInterceptor> authenticatorProvider;

  private final Provider<UnauthorizedRequestInterceptor> unauthorizedRequestInterceptorProvider;

  private final Provider<MaybeForce503Interceptor> maybeForce503InterceptorProvider;

  private final Provider<MaybeForceCertificatePinningErrorInterceptor> maybeForceCertificatePinningErrorInterceptorProvider;

  private final Provider<NetworkErrorClassificationInterceptor> networkErrorClassificationInterceptorProvider;

  /**
   * The demo-mode interceptor type bound here is also supplied by
   * OkHttpBuilderModule_ProvideDemoApiWriteInterceptorFactory; whichever binding the component
   * uses is what this provider returns.
   */
  private final Provider<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider;

  private final Provider<ThrottleApiCallsInterceptor> throttleApiCallsInterceptorProvider;

  private final Provider<RepeatedApiCallsInterceptor> repeatedApiCallsInterceptorProvider;

  private final Provider<ApiMetricInterceptor> apiMetricInterceptorProvider;

  /**
   * A Provider of CertificatePinnerProvider: get() unwraps only this outer provider, so the module
   * receives the CertificatePinnerProvider object itself.
   */
  private final Provider<CertificatePinnerProvider> certificatePinnerProvider;

  private final Provider<LongTimeoutAllowListInterceptor> longTimeoutAllowListInterceptorProvider;

  /**
   * Storing providers instead of instances keeps construction cheap: no interceptor, pinner or
   * settings object is created until get() is first called.
   */
  public OkHttpBuilderModule_ProvideOkHttpClientFactory(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<AuthenticationInterceptor> authenticatorProvider,
      Provider<UnauthorizedRequestInterceptor> unauthorizedRequestInterceptorProvider,
      Provider<MaybeForce503Interceptor> maybeForce503InterceptorProvider,
      Provider<MaybeForceCertificatePinningErrorInterceptor> maybeForceCertificatePinningErrorInterceptorProvider,
      Provider<NetworkErrorClassificationInterceptor> networkErrorClassificationInterceptorProvider,
      Provider<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider,
      Provider<ThrottleApiCallsInterceptor> throttleApiCallsInterceptorProvider,
      Provider<RepeatedApiCallsInterceptor> repeatedApiCallsInterceptorProvider,
      Provider<ApiMetricInterceptor> apiMetricInterceptorProvider,
      Provider<CertificatePinnerProvider> certificatePinnerProvider,
      Provider<LongTimeoutAllowListInterceptor> longTimeoutAllowListInterceptorProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.unauthorizedRequestInterceptorProvider = unauthorizedRequestInterceptorProvider;
    this.maybeForce503InterceptorProvider = maybeForce503InterceptorProvider;
    this.maybeForceCertificatePinningErrorInterceptorProvider = maybeForceCertificatePinningErrorInterceptorProvider;
    this.networkErrorClassificationInterceptorProvider = networkErrorClassificationInterceptorProvider;
    this.enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider = enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider;
    this.throttleApiCallsInterceptorProvider = throttleApiCallsInterceptorProvider;
    this.repeatedApiCallsInterceptorProvider = repeatedApiCallsInterceptorProvider;
    this.apiMetricInterceptorProvider = apiMetricInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.longTimeoutAllowListInterceptorProvider = longTimeoutAllowListInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call resolves all twelve providers once and passes the results in the module method's
    // parameter order. The twelve parameter types are all distinct, so a swapped argument fails to
    // compile instead of miswiring the chain. Repeated calls yield a fresh Builder over whatever
    // instances the providers return.
    return provideOkHttpClient(buildVariantsProvider.get(), authenticatorProvider.get(), unauthorizedRequestInterceptorProvider.get(), maybeForce503InterceptorProvider.get(), maybeForceCertificatePinningErrorInterceptorProvider.get(), networkErrorClassificationInterceptorProvider.get(), enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider.get(), throttleApiCallsInterceptorProvider.get(), repeatedApiCallsInterceptorProvider.get(), apiMetricInterceptorProvider.get(), certificatePinnerProvider.get(), longTimeoutAllowListInterceptorProvider.get());
  }

  /**
   * Static entry point the framework uses to wrap the twelve providers; it adds nothing beyond the
   * constructor.
   */
  public static OkHttpBuilderModule_ProvideOkHttpClientFactory create(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<AuthenticationInterceptor> authenticatorProvider,
      Provider<UnauthorizedRequestInterceptor> unauthorizedRequestInterceptorProvider,
      Provider<MaybeForce503Interceptor> maybeForce503InterceptorProvider,
      Provider<MaybeForceCertificatePinningErrorInterceptor> maybeForceCertificatePinningErrorInterceptorProvider,
      Provider<NetworkErrorClassificationInterceptor> networkErrorClassificationInterceptorProvider,
      Provider<EnforceReadAndAllowListedOnlyForDemoModeInterceptor> enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider,
      Provider<ThrottleApiCallsInterceptor> throttleApiCallsInterceptorProvider,
      Provider<RepeatedApiCallsInterceptor> repeatedApiCallsInterceptorProvider,
      Provider<ApiMetricInterceptor> apiMetricInterceptorProvider,
      Provider<CertificatePinnerProvider> certificatePinnerProvider,
      Provider<LongTimeoutAllowListInterceptor> longTimeoutAllowListInterceptorProvider) {
    return new OkHttpBuilderModule_ProvideOkHttpClientFactory(buildVariantsProvider, authenticatorProvider, unauthorizedRequestInterceptorProvider, maybeForce503InterceptorProvider, maybeForceCertificatePinningErrorInterceptorProvider, networkErrorClassificationInterceptorProvider, enforceReadAndAllowListedOnlyForDemoModeInterceptorProvider, throttleApiCallsInterceptorProvider, repeatedApiCallsInterceptorProvider, apiMetricInterceptorProvider, certificatePinnerProvider, longTimeoutAllowListInterceptorProvider);
  }

  /**
   * Static variant for callers that already hold every dependency. It goes straight to the module
   * and applies the same null check, without touching any provider.
   */
  public static OkHttpClient.Builder provideOkHttpClient(BuildVariants buildVariants,
      AuthenticationInterceptor authenticator,
      UnauthorizedRequestInterceptor unauthorizedRequestInterceptor,
      MaybeForce503Interceptor maybeForce503Interceptor,
      MaybeForceCertificatePinningErrorInterceptor maybeForceCertificatePinningErrorInterceptor,
      NetworkErrorClassificationInterceptor networkErrorClassificationInterceptor,
      EnforceReadAndAllowListedOnlyForDemoModeInterceptor enforceReadAndAllowListedOnlyForDemoModeInterceptor,
      ThrottleApiCallsInterceptor throttleApiCallsInterceptor,
      RepeatedApiCallsInterceptor repeatedApiCallsInterceptor,
      ApiMetricInterceptor apiMetricInterceptor, CertificatePinnerProvider certificatePinnerProvider,
      LongTimeoutAllowListInterceptor longTimeoutAllowListInterceptor) {
    // Any ordering of interceptors on the Builder is decided inside the module method; this line
    // only forwards arguments and rejects a null Builder.
    return Preconditions.checkNotNullFromProvides(OkHttpBuilderModule.INSTANCE.provideOkHttpClient(buildVariants, authenticator, unauthorizedRequestInterceptor, maybeForce503Interceptor, maybeForceCertificatePinningErrorInterceptor, networkErrorClassificationInterceptor, enforceReadAndAllowListedOnlyForDemoModeInterceptor, throttleApiCallsInterceptor, repeatedApiCallsInterceptor, apiMetricInterceptor, certificatePinnerProvider, longTimeoutAllowListInterceptor));
  }
}
