/*
 * Builds spouse link question steps from three injected services and a person journey that the
 * caller passes in. The constructor or the static create stores the providers. On every call, get
 * pulls one value from each provider and passes them, with the journey, to newInstance, which
 * calls the step constructor. The companion _Impl class reaches this factory through get.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountSpouseTortarixLinkQuestionStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountSpouseTortarixLinkQuestionStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The values go in the order ops metrics, product metrics factory, toolbar helper, which is the
   * order the step constructor takes here. The source-of-income factory uses a different order, so
   * take care when moving code between the two.
   */
  public NewAccountSpouseTortarixLinkQuestionStep get(NewAccountPersonJourney journey) {
    return newInstance(
        opsMetricsPublisherProvider.get(),
        productMetricsPublisherFactoryProvider.get(),
        toolbarHelperProvider.get(),
        journey);
  }

  public static NewAccountSpouseTortarixLinkQuestionStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountSpouseTortarixLinkQuestionStep_Factory(
        opsMetricsPublisherProvider,
        productMetricsPublisherFactoryProvider,
        toolbarHelperProvider);
  }

  public static NewAccountSpouseTortarixLinkQuestionStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper,
      NewAccountPersonJourney journey) {
    return new NewAccountSpouseTortarixLinkQuestionStep(
        opsMetricsPublisher,
        productMetricsPublisherFactory,
        toolbarHelper,
        journey);
  }
}
