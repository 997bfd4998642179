/*
 * Builds NewAccountLargeTraderIdStep objects from two dependencies taken from injected providers
 * and a journey that the caller supplies at creation time. The providers are captured once, at
 * construction. Each get call asks them for values again and hands everything to newInstance,
 * which calls the step's constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountLargeTraderIdStep_Factory {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public NewAccountLargeTraderIdStep_Factory(Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Pulls a toolbar helper and a metrics publisher factory from the providers on every call, so
   * whether two steps share them depends on how those providers are bound. The journey is passed
   * through unchanged.
   */
  public NewAccountLargeTraderIdStep get(NewAccountPersonJourney journey) {
    return newInstance(toolbarHelperProvider.get(), productMetricsPublisherFactoryProvider.get(), journey);
  }

  public static NewAccountLargeTraderIdStep_Factory create(
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountLargeTraderIdStep_Factory(toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Arguments go to the constructor in the order toolbar helper, metrics factory, journey.
   */
  public static NewAccountLargeTraderIdStep newInstance(ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountPersonJourney journey) {
    return new NewAccountLargeTraderIdStep(toolbarHelper, productMetricsPublisherFactory, journey);
  }
}
