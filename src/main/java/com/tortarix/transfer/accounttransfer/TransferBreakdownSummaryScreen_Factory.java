/*
 * Builds TransferBreakdownSummaryScreen objects from two dependencies pulled from providers and
 * two values passed on each call. get resolves the providers and hands everything to newInstance,
 * which is the only place the screen constructor is called. A change to that constructor therefore
 * needs matching edits here.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class TransferBreakdownSummaryScreen_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TransferBreakdownSummaryScreen_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public TransferBreakdownSummaryScreen get(AccountTransferContext accountTransferContext,
      AccountTransferJourney journey) {
    // Each provider is asked again on every get. Whether two screens share a ToolbarHelper depends
    // on how that provider is bound, not on this class.
    return newInstance(toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), accountTransferContext, journey);
  }

  public static TransferBreakdownSummaryScreen_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TransferBreakdownSummaryScreen_Factory(toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  public static TransferBreakdownSummaryScreen newInstance(ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      AccountTransferContext accountTransferContext, AccountTransferJourney journey) {
    return new TransferBreakdownSummaryScreen(toolbarHelper, productMetricsPublisherFactory, accountTransferContext, journey);
  }
}
