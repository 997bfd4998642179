/*
 * Builds a NewAccountTaxFilingStatusStep from three collaborators held in providers, plus a
 * NewAccountPersonJourney that the caller passes in when asking for a step. The constructor or
 * create only stores the providers. Each get call resolves all three and hands them, with the
 * journey, to newInstance, which runs the step's constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountTaxFilingStatusStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountTaxFilingStatusStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Resolves every provider again on each call. Whether two steps share an OpsMetricsPublisher,
   * metrics factory or ToolbarHelper therefore depends on how those providers are bound. The
   * journey is passed through unchanged.
   */
  public NewAccountTaxFilingStatusStep get(NewAccountPersonJourney personJourney) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), personJourney);
  }

  public static NewAccountTaxFilingStatusStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountTaxFilingStatusStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Takes finished instances instead of providers. The argument order here must match the step
   * constructor's parameter order, because the call is positional.
   */
  public static NewAccountTaxFilingStatusStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountPersonJourney personJourney) {
    return new NewAccountTaxFilingStatusStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, personJourney);
  }
}
