/*
 * Builds NewAccountEmploymentStatusStep objects from ops metrics, product metrics factory and
 * toolbar services, plus a journey supplied on each call. The providers are stored untouched. get
 * resolves them on each call, and newInstance passes everything to the step constructor in one
 * fixed order.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentStatusStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountEmploymentStatusStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public NewAccountEmploymentStatusStep get(NewAccountAbstractPersonJourney journey) {
    // The argument order must match newInstance: ops metrics, product metrics factory, toolbar,
    // then journey. Each provider is read again for every step built.
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving them, so no
   * service is obtained until get runs.
   */
  public static NewAccountEmploymentStatusStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountEmploymentStatusStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the concrete services; the journey is
   * still passed last.
   */
  public static NewAccountEmploymentStatusStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper, NewAccountAbstractPersonJourney personJourney) {
    return new NewAccountEmploymentStatusStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, personJourney);
  }
}
