/*
 * Dagger factory for AccountRequestCreator, which takes an API client, an ops metrics publisher
 * and a product metrics publisher factory. The three providers are stored by the constructor and
 * only resolved when get is called, then passed in fixed order to newInstance.
 */
package com.tortarix.ui.signup;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRequestCreator_Factory implements Factory<AccountRequestCreator> {
  private final Provider<SuspendApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public AccountRequestCreator_Factory(Provider<SuspendApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  @Override
  public AccountRequestCreator get() {
    // Providers are read in constructor-argument order: API, ops publisher, then product metrics
    // factory; each get call resolves all three again.
    return newInstance(apiProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get());
  }

  public static AccountRequestCreator_Factory create(Provider<SuspendApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new AccountRequestCreator_Factory(apiProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Argument order must match the AccountRequestCreator constructor, since the api, ops and
   * product values are passed through positionally.
   */
  public static AccountRequestCreator newInstance(SuspendApi api,
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new AccountRequestCreator(api, opsMetricsPublisher, productMetricsPublisherFactory);
  }
}
