/*
 * Builds NewAccountAddressStep objects by combining four injected services with a journey object
 * that the caller supplies at build time. The constructor only stores the four providers, and no
 * service is fetched until get is called. Each call to get then asks every provider once and hands
 * the results, with the journey, to newInstance, which calls the step's constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountAddressStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountAddressStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<DefaultApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.apiProvider = apiProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Because the providers are queried on every call, whether two steps share a service instance
   * depends on how each provider is bound, not on this class.
   */
  public NewAccountAddressStep get(NewAccountAbstractPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), apiProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountAddressStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<DefaultApi> apiProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountAddressStep_Factory(opsMetricsPublisherProvider, apiProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Callers that already hold the concrete services can use this without providers. Arguments are
   * passed positionally in the step constructor's order, with the journey last.
   */
  public static NewAccountAddressStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      DefaultApi api, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper, NewAccountAbstractPersonJourney journey) {
    return new NewAccountAddressStep(opsMetricsPublisher, api, productMetricsPublisherFactory, toolbarHelper, journey);
  }
}
