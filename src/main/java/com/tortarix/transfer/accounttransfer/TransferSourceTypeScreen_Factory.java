/*
 * Builds TransferSourceTypeScreen objects from six injected services plus a context and journey
 * supplied by the caller. The service providers are saved at construction and resolved only in
 * get. get passes the six results, then context and journey, to newInstance, which calls the
 * screen constructor. newInstance can also be called directly with ready-made services, skipping
 * the providers.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import javax.inject.Provider;

public final class TransferSourceTypeScreen_Factory {
  private final Provider<Toaster> toasterProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Records the six providers and resolves none of them.
   */
  public TransferSourceTypeScreen_Factory(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Each call resolves the providers in the order toaster, api, repository, opsMetricsPublisher,
   * productMetricsPublisherFactory, toolbarHelper. It then adds context and journey unchecked, so
   * each screen gets whatever instances the bindings supply at that moment.
   */
  public TransferSourceTypeScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(toasterProvider.get(), apiProvider.get(), repositoryProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), context, journey);
  }

  /**
   * Same as the constructor with the same parameter order. It exists so callers can build the
   * factory through a static method.
   */
  public static TransferSourceTypeScreen_Factory create(Provider<Toaster> toasterProvider,
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransferSourceTypeScreen_Factory(toasterProvider, apiProvider, repositoryProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Always constructs a new screen. The argument order must match the TransferSourceTypeScreen
   * constructor, with the services first and then context and journey.
   */
  public static TransferSourceTypeScreen newInstance(Toaster toaster, DefaultApi api,
      Repository repository, OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      AccountTransferContext context, AccountTransferJourney journey) {
    return new TransferSourceTypeScreen(toaster, api, repository, opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, context, journey);
  }
}
