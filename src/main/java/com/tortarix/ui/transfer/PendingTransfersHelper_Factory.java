/*
 * Supplies PendingTransfersHelper instances to Dagger, holding one Provider per constructor
 * dependency and building a new helper from them on each get call.
 */
package com.tortarix.ui.transfer;

import android.content.Context;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.TransferPortal;
import com.tortarix.text.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTransfersHelper_Factory implements Factory<PendingTransfersHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<TransferPortal> transferPortalProvider;

  public PendingTransfersHelper_Factory(Provider<Context> contextProvider,
                                        Provider<DefaultApi> apiProvider,
                                        Provider<MoneyFormatter> moneyFormatterProvider,
                                        Provider<OpsMetricsPublisher> metricsPublisherProvider,
                                        Provider<TransferPortal> transferPortalProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.transferPortalProvider = transferPortalProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a fresh helper, so reuse or scoping
   * is decided by the providers, not here. The argument order must match the helper's constructor,
   * where the money formatter comes before the metrics publisher and the transfer portal is last.
   */
  @Override
  public PendingTransfersHelper get() {
    return newInstance(contextProvider.get(), apiProvider.get(), moneyFormatterProvider.get(), metricsPublisherProvider.get(), transferPortalProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers and calls none of them.
   */
  public static PendingTransfersHelper_Factory create(Provider<Context> contextProvider,
                                                      Provider<DefaultApi> apiProvider,
                                                      Provider<MoneyFormatter> moneyFormatterProvider,
                                                      Provider<OpsMetricsPublisher> metricsPublisherProvider,
                                                      Provider<TransferPortal> transferPortalProvider) {
    return new PendingTransfersHelper_Factory(contextProvider, apiProvider, moneyFormatterProvider, metricsPublisherProvider, transferPortalProvider);
  }

  /**
   * Builds a helper straight from already-resolved dependencies; get() delegates here after
   * querying the providers.
   */
  public static PendingTransfersHelper newInstance(Context context, DefaultApi api,
      MoneyFormatter moneyFormatter, OpsMetricsPublisher metricsPublisher,
      TransferPortal transferPortal) {
    return new PendingTransfersHelper(context, api, moneyFormatter, metricsPublisher, transferPortal);
  }
}
