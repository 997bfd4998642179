/*
 * Builds TransferReviewScreen objects from four dependencies backed by providers, plus the context
 * and journey passed on each call. The four dependencies are the DefaultApi, the ops metrics
 * publisher, the toolbar helper and the product metrics publisher factory. get resolves all four
 * providers and forwards them with the per-call values to newInstance, the only place the
 * constructor is called. create and the public constructor both produce a factory that holds the
 * same four providers.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class TransferReviewScreen_Factory {
  /**
   * The providers are stored rather than their values, so nothing is resolved until a screen is
   * requested through get.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TransferReviewScreen_Factory(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public TransferReviewScreen get(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    // The argument order mirrors newInstance: the four resolved dependencies first, then context
    // and journey. If apiProvider throws, the remaining providers are never queried and no screen
    // is built.
    return newInstance(apiProvider.get(), opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), accountTransferContext, journey);
  }

  public static TransferReviewScreen_Factory create(Provider<DefaultApi> apiProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferReviewScreen_Factory(apiProvider, opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  public static TransferReviewScreen newInstance(DefaultApi api,
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext accountTransferContext, AccountTransferJourney journey) {
    return new TransferReviewScreen(api, opsMetricsPublisher, toolbarHelper, productMetricsPublisherFactory, accountTransferContext, journey);
  }
}
