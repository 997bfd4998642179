/*
 * Builds TransferStrategyBlockerScreen objects from three injected services plus three values
 * given per call: context, journey and an ExternalAccountTransferGuidance. The providers are kept
 * from construction and resolved in get, which hands all six values to newInstance to call the
 * screen constructor.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractAccountTransferGuidance;

import javax.inject.Provider;

public final class TransferStrategyBlockerScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Stores the three providers without calling them.
   */
  public TransferStrategyBlockerScreen_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Resolves opsMetricsPublisher, toolbarHelper and productMetricsPublisherFactory in that order,
   * then appends context, journey and guidance. None of the three per-call values is checked for
   * null here.
   */
  public TransferStrategyBlockerScreen get(AccountTransferContext context,
      AccountTransferJourney journey,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), context, journey, guidance);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static TransferStrategyBlockerScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferStrategyBlockerScreen_Factory(opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Creates a new screen on each call. The services come first and then the three per-call values,
   * matching the screen constructor's order.
   */
  public static TransferStrategyBlockerScreen newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext context, AccountTransferJourney journey,
      AbstractAccountTransferGuidance.ExternalAccountTransferGuidance guidance) {
    return new TransferStrategyBlockerScreen(opsMetricsPublisher, toolbarHelper, productMetricsPublisherFactory, context, journey, guidance);
  }
}
