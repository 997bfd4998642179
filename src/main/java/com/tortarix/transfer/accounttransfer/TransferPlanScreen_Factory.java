/*
 * Builds TransferPlanScreen objects from three dependencies backed by providers and two per-call
 * values, the transfer context and journey. get resolves the ops metrics, toolbar and product
 * metrics providers, then newInstance passes them with the per-call values to the screen
 * constructor in that order by position. Because the constructor call sits in the static
 * newInstance, the same construction can be done with explicit dependencies and no providers.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class TransferPlanScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TransferPlanScreen_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public TransferPlanScreen get(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    // A fresh lookup happens on each get. Two screens built from the same factory share an
    // OpsMetricsPublisher or ToolbarHelper only if their providers return the same object.
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), accountTransferContext, journey);
  }

  public static TransferPlanScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferPlanScreen_Factory(opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  public static TransferPlanScreen newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext accountTransferContext, AccountTransferJourney journey) {
    return new TransferPlanScreen(opsMetricsPublisher, toolbarHelper, productMetricsPublisherFactory, accountTransferContext, journey);
  }
}
