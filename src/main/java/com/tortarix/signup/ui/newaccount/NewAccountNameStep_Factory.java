/*
 * Builds NewAccountNameStep objects from three injected dependencies and a journey the caller
 * supplies. The journey is typed as NewAccountAbstractPersonJourney rather than the concrete
 * person journey. The providers are stored at construction, and get resolves them and passes the
 * results to newInstance, which calls the constructor. NewAccountNameStepFactory_Impl reaches this
 * class through get.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountNameStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountNameStep_Factory(Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public NewAccountNameStep get(NewAccountAbstractPersonJourney journey) {
    // Each call resolves all three providers afresh, in the order ops publisher, product metrics
    // factory, toolbar helper, which matches newInstance's parameter order.
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountNameStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountNameStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Being static, this builds a step from values already resolved, without going through the
   * providers.
   */
  public static NewAccountNameStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountAbstractPersonJourney journey) {
    return new NewAccountNameStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, journey);
  }
}
