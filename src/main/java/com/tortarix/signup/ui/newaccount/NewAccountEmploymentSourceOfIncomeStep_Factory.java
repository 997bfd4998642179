/*
 * Builds NewAccountEmploymentSourceOfIncomeStep objects from three injected services and a journey
 * given at call time. The constructor and the static create only store the providers. get resolves
 * each provider per call and forwards the results, with the journey, to newInstance, which calls
 * the step constructor in the same argument order.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentSourceOfIncomeStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * The step receives this factory itself, not a publisher built from it.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountEmploymentSourceOfIncomeStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public NewAccountEmploymentSourceOfIncomeStep get(NewAccountAbstractPersonJourney journey) {
    // Providers are resolved once per call in this order: ops metrics, product metrics factory,
    // toolbar. Two steps built back to back may or may not share services, depending on each
    // binding.
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  /**
   * Static counterpart of the constructor. It stores the three providers without resolving them,
   * so no service is obtained until get runs.
   */
  public static NewAccountEmploymentSourceOfIncomeStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountEmploymentSourceOfIncomeStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Lets callers that already hold the three services build a step without any providers.
   */
  public static NewAccountEmploymentSourceOfIncomeStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper, NewAccountAbstractPersonJourney personJourney) {
    return new NewAccountEmploymentSourceOfIncomeStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, personJourney);
  }
}
