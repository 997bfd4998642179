/*
 * Holds providers for the DefaultApi, the NetworkErrorToaster and the OpsMetricsPublisher. Each
 * get() asks all three, api first and metrics publisher last, and constructs a new
 * CalloutsRepository from them through newInstance. This factory caches nothing.
 */
package com.tortarix.repository;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CalloutsRepository from its @Inject constructor; each get() constructs a new instance.
 */
public final class CalloutsRepository_Factory implements Factory<CalloutsRepository> {
  private final Provider<DefaultApi> apiProvider;
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public CalloutsRepository_Factory(Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.apiProvider = apiProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * A provider that throws stops get() at that point, so later providers are not asked and no
   * repository is built.
   */
  @Override
  public CalloutsRepository get() {
    return newInstance(apiProvider.get(), networkErrorToasterProvider.get(), opsMetricsPublisherProvider.get());
  }

  public static CalloutsRepository_Factory create(Provider<DefaultApi> apiProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new CalloutsRepository_Factory(apiProvider, networkErrorToasterProvider, opsMetricsPublisherProvider);
  }

  /**
   * The argument order matches the repository constructor: api, toaster, metrics publisher.
   * Calling it twice gives two separate repositories.
   */
  public static CalloutsRepository newInstance(DefaultApi api, NetworkErrorToaster networkErrorToaster, OpsMetricsPublisher opsMetricsPublisher) {
    return new CalloutsRepository(api, networkErrorToaster, opsMetricsPublisher);
  }
}
