/*
 * Creates SecondaryPersonSameAddressQuestionStep objects from two injected services and a journey
 * supplied by the caller. get draws an OpsMetricsPublisher and a ToolbarHelper from their
 * providers and passes them, with the journey, to newInstance, which calls the step constructor in
 * that argument order.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class SecondaryPersonSameAddressQuestionStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public SecondaryPersonSameAddressQuestionStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public SecondaryPersonSameAddressQuestionStep get(NewAccountSecondaryPersonJourney journey) {
    // Both providers are queried on each call, the metrics publisher first and then the toolbar
    // helper, and a new step is built every time.
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static SecondaryPersonSameAddressQuestionStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new SecondaryPersonSameAddressQuestionStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Being static, it lets a caller that already holds both services build a step without any
   * providers; the argument order must match the step constructor.
   */
  public static SecondaryPersonSameAddressQuestionStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      NewAccountSecondaryPersonJourney journey) {
    return new SecondaryPersonSameAddressQuestionStep(opsMetricsPublisher, toolbarHelper, journey);
  }
}
