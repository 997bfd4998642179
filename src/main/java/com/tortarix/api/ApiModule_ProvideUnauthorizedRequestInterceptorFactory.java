/*
 * Supplies UnauthorizedRequestInterceptor by passing a ReadAuthenticator, OpsMetricsPublisher,
 * EndpointInfoProvider and Clock to ApiModule's provider method. The constructor and create only
 * store the four providers. get() resolves them and calls the static method, which throws
 * NullPointerException if the module returns null.
 */
package com.tortarix.api;

import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the four dependencies anew and passes them to
 * ApiModule.INSTANCE.provideUnauthorizedRequestInterceptor.
 */
public final class ApiModule_ProvideUnauthorizedRequestInterceptorFactory implements Factory<UnauthorizedRequestInterceptor> {
  private final Provider<ReadAuthenticator> authenticatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<EndpointInfoProvider> endpointInfoProvider;

  private final Provider<Clock> clockProvider;

  public ApiModule_ProvideUnauthorizedRequestInterceptorFactory(
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EndpointInfoProvider> endpointInfoProvider, Provider<Clock> clockProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.endpointInfoProvider = endpointInfoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UnauthorizedRequestInterceptor get() {
    // Resolution order is authenticator, metrics publisher, endpoint info and then clock, the same
    // order the module method takes.
    return provideUnauthorizedRequestInterceptor(authenticatorProvider.get(), opsMetricsPublisherProvider.get(), endpointInfoProvider.get(), clockProvider.get());
  }

  public static ApiModule_ProvideUnauthorizedRequestInterceptorFactory create(
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EndpointInfoProvider> endpointInfoProvider, Provider<Clock> clockProvider) {
    return new ApiModule_ProvideUnauthorizedRequestInterceptorFactory(authenticatorProvider, opsMetricsPublisherProvider, endpointInfoProvider, clockProvider);
  }

  /**
   * Callers that already hold the four objects can call this directly; the result is never null,
   * because a null from the module throws instead.
   */
  public static UnauthorizedRequestInterceptor provideUnauthorizedRequestInterceptor(
      ReadAuthenticator authenticator, OpsMetricsPublisher opsMetricsPublisher,
      EndpointInfoProvider endpointInfoProvider, Clock clock) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUnauthorizedRequestInterceptor(authenticator, opsMetricsPublisher, endpointInfoProvider, clock));
  }
}
