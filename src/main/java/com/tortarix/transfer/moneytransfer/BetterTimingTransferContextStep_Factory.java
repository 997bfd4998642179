/*
 * Builds BetterTimingTransferContextStep instances by mixing two values the caller passes in with
 * four dependencies drawn from providers. get() is the path used by
 * BetterTimingTransferContextStepFactory_Impl. newInstance is the single place that calls the
 * step's constructor. The providers are held but not called until a step is requested.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractTransferIntentActionDetails;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class BetterTimingTransferContextStep_Factory {
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Keeps the four providers for later get() calls and resolves none of them here.
   */
  public BetterTimingTransferContextStep_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Calls each provider once per step, in the order SuspendApi, ToolbarHelper, Themer,
   * ProductMetricsPublisherFactory. If one throws, no step is built.
   */
  public BetterTimingTransferContextStep get(String id,
      AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails betterTimingDetails) {
    return newInstance(id, betterTimingDetails, suspendApiProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same argument order.
   */
  public static BetterTimingTransferContextStep_Factory create(
      Provider<SuspendApi> suspendApiProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BetterTimingTransferContextStep_Factory(suspendApiProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * The argument order must match the BetterTimingTransferContextStep constructor: runtime id and
   * details first, then the four injected services. Neither of the two runtime values is checked
   * for null before use.
   */
  public static BetterTimingTransferContextStep newInstance(String id,
      AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails betterTimingDetails,
      SuspendApi suspendApi, ToolbarHelper toolbarHelper, Themer themer,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    return new BetterTimingTransferContextStep(id, betterTimingDetails, suspendApi, toolbarHelper, themer, productMetricsPublisherFactory);
  }
}
