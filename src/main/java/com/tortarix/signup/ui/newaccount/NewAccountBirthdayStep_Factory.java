/*
 * Builds NewAccountBirthdayStep objects from three injected services and a
 * NewAccountAbstractPersonJourney given per call. The providers are stored unresolved at
 * construction. Each time get runs, it resolves all three in field order and passes the results,
 * with the journey, to newInstance, which invokes the step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountBirthdayStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountBirthdayStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Nothing is cached here. Calling get twice asks each provider twice, and each call returns a
   * distinct step even for the same journey.
   */
  public NewAccountBirthdayStep get(NewAccountAbstractPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  /**
   * Does the same as the public constructor, taking the same three providers in the same order.
   */
  public static NewAccountBirthdayStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountBirthdayStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Usable without providers, for example when all the services are already at hand.
   */
  public static NewAccountBirthdayStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountAbstractPersonJourney journey) {
    return new NewAccountBirthdayStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, journey);
  }
}
