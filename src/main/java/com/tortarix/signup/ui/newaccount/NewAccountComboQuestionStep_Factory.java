/*
 * Builds NewAccountComboQuestionStep objects from three services, each drawn from its own
 * provider, plus a NewAccountPersonJourney supplied by the caller. Nothing is resolved at
 * construction. get fetches the three services anew each time and forwards them, with the journey,
 * to newInstance, which invokes the step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountComboQuestionStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountComboQuestionStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Each call yields a new step, so calling get twice with the same journey still gives two
   * distinct objects.
   */
  public NewAccountComboQuestionStep get(NewAccountPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountComboQuestionStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountComboQuestionStep_Factory(opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider);
  }

  /**
   * Takes the services in the step constructor's order, with the journey last, so a step can be
   * built when the services are already in hand.
   */
  public static NewAccountComboQuestionStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, ToolbarHelper toolbarHelper,
      NewAccountPersonJourney journey) {
    return new NewAccountComboQuestionStep(opsMetricsPublisher, productMetricsPublisherFactory, toolbarHelper, journey);
  }
}
