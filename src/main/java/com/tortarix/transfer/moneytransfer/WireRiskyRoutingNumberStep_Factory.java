/*
 * Builds WireRiskyRoutingNumberStep objects from three injected dependencies plus two values given
 * at call time. get pulls the dependencies from their providers and passes all five values to
 * newInstance, which runs the constructor. The interface implementation in this package reaches
 * this class through get.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractWireBankAccountValidityResponse;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WireRiskyRoutingNumberStep_Factory {
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  public WireRiskyRoutingNumberStep_Factory(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Asks all three providers again on every call. Two steps built one after another therefore
   * share a dependency only if its binding returns the same object.
   */
  public WireRiskyRoutingNumberStep get(
      AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse finraResponse,
      Function0<Unit> onSwitchToACHClick) {
    return newInstance(productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), themerProvider.get(), finraResponse, onSwitchToACHClick);
  }

  public static WireRiskyRoutingNumberStep_Factory create(
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new WireRiskyRoutingNumberStep_Factory(productMetricsPublisherFactoryProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * Arguments follow the constructor's order: the three injected values first, then the response
   * and the callback. Calling this directly skips the providers entirely.
   */
  public static WireRiskyRoutingNumberStep newInstance(
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      Themer themer,
      AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse finraResponse,
      Function0<Unit> onSwitchToACHClick) {
    return new WireRiskyRoutingNumberStep(productMetricsPublisherFactory, toolbarHelper, themer, finraResponse, onSwitchToACHClick);
  }
}
