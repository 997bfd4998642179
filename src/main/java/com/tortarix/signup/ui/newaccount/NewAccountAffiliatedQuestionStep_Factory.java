/*
 * Creates NewAccountAffiliatedQuestionStep objects from two injected services plus a journey given
 * per call. The journey type here is NewAccountPersonJourney, not the
 * NewAccountAbstractPersonJourney that the address and birthday factories accept.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class NewAccountAffiliatedQuestionStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountAffiliatedQuestionStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Fetches the metrics publisher and the toolbar helper afresh from their providers on each call,
   * then builds a new step through newInstance.
   */
  public NewAccountAffiliatedQuestionStep get(NewAccountPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountAffiliatedQuestionStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountAffiliatedQuestionStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Argument order mirrors the step constructor: metrics publisher, then toolbar helper, then
   * journey.
   */
  public static NewAccountAffiliatedQuestionStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      NewAccountPersonJourney journey) {
    return new NewAccountAffiliatedQuestionStep(opsMetricsPublisher, toolbarHelper, journey);
  }
}
