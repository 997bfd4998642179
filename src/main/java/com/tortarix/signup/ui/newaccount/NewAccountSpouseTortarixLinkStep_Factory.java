/*
 * Constructs spouse link steps by combining three services obtained from providers with a person
 * journey passed in by the caller. The providers are stored when the factory is built, either by
 * the constructor or by the static create. get asks each provider once per call and forwards
 * everything to newInstance, which invokes the step constructor. The _Impl adapter reaches this
 * class only through get.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountSpouseTortarixLinkStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountSpouseTortarixLinkStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Because the journey arrives as a call argument rather than from a provider, this class does
   * not implement Provider itself. The companion adapter exposes it behind the factory interface
   * instead.
   */
  public NewAccountSpouseTortarixLinkStep get(NewAccountPersonJourney journey) {
    return newInstance(
        opsMetricsPublisherProvider.get(),
        productMetricsPublisherFactoryProvider.get(),
        toolbarHelperProvider.get(),
        journey);
  }

  public static NewAccountSpouseTortarixLinkStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountSpouseTortarixLinkStep_Factory(
        opsMetricsPublisherProvider,
        productMetricsPublisherFactoryProvider,
        toolbarHelperProvider);
  }

  public static NewAccountSpouseTortarixLinkStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper,
      NewAccountPersonJourney journey) {
    return new NewAccountSpouseTortarixLinkStep(
        opsMetricsPublisher,
        productMetricsPublisherFactory,
        toolbarHelper,
        journey);
  }
}
