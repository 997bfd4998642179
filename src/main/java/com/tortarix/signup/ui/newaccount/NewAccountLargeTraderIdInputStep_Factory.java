/*
 * Builds NewAccountLargeTraderIdInputStep objects from a LargeTraderIdInputStoreFactory and a
 * ProductMetricsPublisherFactory, both injected, plus the caller's NewAccountPersonJourney. get
 * resolves the two providers on every call, store factory first, and hands them with the journey
 * to newInstance, which calls the step's constructor. create mirrors the constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.input.stores.LargeTraderIdInputStoreFactory;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountLargeTraderIdInputStep_Factory {
  private final Provider<LargeTraderIdInputStoreFactory> largeTraderIdInputStoreFactoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only stores the providers, so nothing is resolved until get is called.
   */
  public NewAccountLargeTraderIdInputStep_Factory(
      Provider<LargeTraderIdInputStoreFactory> largeTraderIdInputStoreFactoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.largeTraderIdInputStoreFactoryProvider = largeTraderIdInputStoreFactoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Each call yields a new step object from newInstance, and the journey is passed through
   * unchanged.
   */
  public NewAccountLargeTraderIdInputStep get(NewAccountPersonJourney journey) {
    return newInstance(largeTraderIdInputStoreFactoryProvider.get(), productMetricsPublisherFactoryProvider.get(), journey);
  }

  public static NewAccountLargeTraderIdInputStep_Factory create(
      Provider<LargeTraderIdInputStoreFactory> largeTraderIdInputStoreFactoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new NewAccountLargeTraderIdInputStep_Factory(largeTraderIdInputStoreFactoryProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Argument order matches the step's constructor: store factory, then metrics publisher factory,
   * then journey. Both dependencies arrive as factories rather than as built objects.
   */
  public static NewAccountLargeTraderIdInputStep newInstance(
      LargeTraderIdInputStoreFactory largeTraderIdInputStoreFactory,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountPersonJourney journey) {
    return new NewAccountLargeTraderIdInputStep(largeTraderIdInputStoreFactory, productMetricsPublisherFactory, journey);
  }
}
