/*
 * Builds SignUpForkScreen objects from four provider-supplied services, including LaunchTime, plus
 * the SignUpFlow passed by the caller. The providers are only stored until get reads each one once
 * per call, left to right. get forwards the results and the flow to newInstance, which calls the
 * screen's constructor in that order.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.launchtime.LaunchTime;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class SignUpForkScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<LaunchTime> launchTimeProvider;

  public SignUpForkScreen_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<LaunchTime> launchTimeProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.launchTimeProvider = launchTimeProvider;
  }

  /**
   * The parameter is named journey but is the same SignUpFlow that
   * SignUpForkScreenFactory_Impl.create receives; no provider is read before this call.
   */
  public SignUpForkScreen get(SignUpFlow journey) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), launchTimeProvider.get(), journey);
  }

  public static SignUpForkScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<LaunchTime> launchTimeProvider) {
    return new SignUpForkScreen_Factory(opsMetricsPublisherProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider, launchTimeProvider);
  }

  /**
   * Static constructor call with ready values, usable without any providers; the flow goes last as
   * in get.
   */
  public static SignUpForkScreen newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      LaunchTime launchTime, SignUpFlow journey) {
    return new SignUpForkScreen(opsMetricsPublisher, toolbarHelper, productMetricsPublisherFactory, launchTime, journey);
  }
}
