/*
 * Builds NetworkErrorClassificationInterceptor objects for Dagger from nine providers, one for
 * each interceptor constructor argument. The providers are stored when the factory is made, either
 * by its constructor or by the static create, and nothing is resolved until get is called. get
 * then asks every provider for its value and hands the nine results to newInstance, which calls
 * the interceptor constructor in the same fixed order. Code that already holds the dependencies
 * can call newInstance directly and skip the providers altogether.
 */
package com.tortarix.error.classify;

import android.os.Handler;

import com.tortarix.authentication.AuthenticationErrorNotifier;
import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.demo.DemoModeErrorNotifier;
import com.tortarix.error.notifier.DegradedModeNotifier;
import com.tortarix.error.notifier.NetworkErrorNotifier;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorClassificationInterceptor_Factory implements Factory<NetworkErrorClassificationInterceptor> {
  /**
   * Each provider field matches one interceptor constructor parameter; they are final and set
   * once, so one factory can be shared and asked for instances repeatedly.
   */
  private final Provider<ReadAuthenticator> authenticatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NetworkErrorNotifier> networkErrorNotifierProvider;

  private final Provider<DegradedModeNotifier> degradedModeNotifierProvider;

  private final Provider<AuthenticationErrorNotifier> authenticationErrorNotifierProvider;

  private final Provider<DemoModeErrorNotifier> demoModeErrorNotifierProvider;

  private final Provider<NetworkErrorClassifier> networkErrorClassifierProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory cannot fail
   * because a dependency is unavailable.
   */
  public NetworkErrorClassificationInterceptor_Factory(
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<Clock> clockProvider,
      Provider<NetworkErrorNotifier> networkErrorNotifierProvider,
      Provider<DegradedModeNotifier> degradedModeNotifierProvider,
      Provider<AuthenticationErrorNotifier> authenticationErrorNotifierProvider,
      Provider<DemoModeErrorNotifier> demoModeErrorNotifierProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Handler> handlerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.clockProvider = clockProvider;
    this.networkErrorNotifierProvider = networkErrorNotifierProvider;
    this.degradedModeNotifierProvider = degradedModeNotifierProvider;
    this.authenticationErrorNotifierProvider = authenticationErrorNotifierProvider;
    this.demoModeErrorNotifierProvider = demoModeErrorNotifierProvider;
    this.networkErrorClassifierProvider = networkErrorClassifierProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NetworkErrorClassificationInterceptor get() {
    // Providers are called left to right in constructor order, once each per get; if one throws,
    // the later ones are not called and no interceptor is built. Every call constructs a fresh
    // interceptor, but whether its dependencies are shared with earlier interceptors depends on
    // what each provider returns.
    return newInstance(authenticatorProvider.get(), clockProvider.get(), networkErrorNotifierProvider.get(), degradedModeNotifierProvider.get(), authenticationErrorNotifierProvider.get(), demoModeErrorNotifierProvider.get(), networkErrorClassifierProvider.get(), opsMetricsPublisherProvider.get(), handlerProvider.get());
  }

  /**
   * Same effect as calling the constructor, with the providers kept in the same order.
   */
  public static NetworkErrorClassificationInterceptor_Factory create(
      Provider<ReadAuthenticator> authenticatorProvider,
      Provider<Clock> clockProvider,
      Provider<NetworkErrorNotifier> networkErrorNotifierProvider,
      Provider<DegradedModeNotifier> degradedModeNotifierProvider,
      Provider<AuthenticationErrorNotifier> authenticationErrorNotifierProvider,
      Provider<DemoModeErrorNotifier> demoModeErrorNotifierProvider,
      Provider<NetworkErrorClassifier> networkErrorClassifierProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Handler> handlerProvider) {
    return new NetworkErrorClassificationInterceptor_Factory(authenticatorProvider, clockProvider, networkErrorNotifierProvider, degradedModeNotifierProvider, authenticationErrorNotifierProvider, demoModeErrorNotifierProvider, networkErrorClassifierProvider, opsMetricsPublisherProvider, handlerProvider);
  }

  /**
   * The values are passed through without checks, so a null returned by a provider reaches the
   * interceptor constructor unchanged.
   */
  public static NetworkErrorClassificationInterceptor newInstance(
      ReadAuthenticator authenticator, Clock clock, NetworkErrorNotifier networkErrorNotifier,
      DegradedModeNotifier degradedModeNotifier,
      AuthenticationErrorNotifier authenticationErrorNotifier,
      DemoModeErrorNotifier demoModeErrorNotifier, NetworkErrorClassifier networkErrorClassifier,
      OpsMetricsPublisher opsMetricsPublisher, Handler handler) {
    return new NetworkErrorClassificationInterceptor(authenticator, clock, networkErrorNotifier, degradedModeNotifier, authenticationErrorNotifier, demoModeErrorNotifier, networkErrorClassifier, opsMetricsPublisher, handler);
  }
}
