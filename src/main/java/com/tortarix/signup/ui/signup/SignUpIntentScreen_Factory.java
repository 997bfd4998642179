/*
 * Builds SignUpIntentScreen objects from two injected dependencies, a metrics publisher and a
 * toolbar helper, plus a SignUpFlow that the caller supplies. The constructor only stores the two
 * providers. get asks both for values on each call and hands them, with the flow, to newInstance.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class SignUpIntentScreen_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SignUpIntentScreen_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Asks both providers for values on every call. The flow is passed through without checks.
   */
  public SignUpIntentScreen get(SignUpFlow flow) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), flow);
  }

  public static SignUpIntentScreen_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SignUpIntentScreen_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a screen without providers.
   */
  public static SignUpIntentScreen newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, SignUpFlow flow) {
    return new SignUpIntentScreen(opsMetricsPublisher, toolbarHelper, flow);
  }
}
