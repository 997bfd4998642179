/*
 * Builds TrackAccountFlow objects by constructor injection, following Dagger's Factory contract.
 * get() takes a TrackAccountRouter, a Navigator and an ops metrics publisher from the stored
 * Providers and passes them to newInstance, which calls the flow's constructor.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAccountFlow_Factory implements Factory<TrackAccountFlow> {
  /**
   * The router arrives through a Provider, so whatever TrackAccountRouter binding is active
   * supplies it each time get() runs.
   */
  private final Provider<TrackAccountRouter> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public TrackAccountFlow_Factory(Provider<TrackAccountRouter> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  @Override
  public TrackAccountFlow get() {
    // The order is router, navigator, metrics publisher. A new flow is created on every call.
    return newInstance(routerProvider.get(), navigatorProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static TrackAccountFlow_Factory create(Provider<TrackAccountRouter> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new TrackAccountFlow_Factory(routerProvider, navigatorProvider, opsMetricsPublisherProvider);
  }

  public static TrackAccountFlow newInstance(TrackAccountRouter router, Navigator navigator,
      OpsMetricsPublisher opsMetricsPublisher) {
    return new TrackAccountFlow(router, navigator, opsMetricsPublisher);
  }
}
