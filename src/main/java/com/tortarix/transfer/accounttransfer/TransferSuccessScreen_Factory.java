/*
 * Builds TransferSuccessScreen objects from two injected services, opsMetricsPublisher and
 * toolbarHelper, plus a context and journey given per call. Providers are resolved only inside
 * get, which passes all four values to newInstance and on to the screen constructor.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class TransferSuccessScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public TransferSuccessScreen_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Resolves opsMetricsPublisher before toolbarHelper, then passes context and journey unchanged.
   */
  public TransferSuccessScreen get(AccountTransferContext context,
      AccountTransferJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), context, journey);
  }

  public static TransferSuccessScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransferSuccessScreen_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Always constructs a new screen, with the services first and then context and journey.
   */
  public static TransferSuccessScreen newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, AccountTransferContext context,
      AccountTransferJourney journey) {
    return new TransferSuccessScreen(opsMetricsPublisher, toolbarHelper, context, journey);
  }
}
