/*
 * Builds source-of-income steps that need three injected services plus a journey that the caller
 * supplies at creation time. The constructor stores the providers, and the static create does the
 * same with the same argument order. Each get call asks all three providers for a value and hands
 * those values, with the journey, to newInstance, which calls the step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountSourceOfIncomeStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NewAccountSourceOfIncomeStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * The journey is a call argument rather than a provider, so one factory can build steps for
   * different journeys. The services are read from the providers again on every call, and whether
   * they come back as shared objects depends on how those providers are bound.
   */
  public NewAccountSourceOfIncomeStep get(NewAccountAbstractPersonJourney journey) {
    return newInstance(
        opsMetricsPublisherProvider.get(),
        toolbarHelperProvider.get(),
        productMetricsPublisherFactoryProvider.get(),
        journey);
  }

  public static NewAccountSourceOfIncomeStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountSourceOfIncomeStep_Factory(
        opsMetricsPublisherProvider,
        toolbarHelperProvider,
        productMetricsPublisherFactoryProvider);
  }

  public static NewAccountSourceOfIncomeStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountAbstractPersonJourney journey) {
    return new NewAccountSourceOfIncomeStep(
        opsMetricsPublisher,
        toolbarHelper,
        productMetricsPublisherFactory,
        journey);
  }
}
