/*
 * Builds a NewAccountControlPersonQuestionStep from two injected services plus a journey supplied
 * by the caller. The constructor only stores the providers. get resolves both on each call and
 * passes them with the journey to newInstance, which runs the step constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class NewAccountControlPersonQuestionStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountControlPersonQuestionStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public NewAccountControlPersonQuestionStep get(NewAccountPersonJourney journey) {
    // Both providers are read again on every call, ops metrics first and then toolbar. Whether the
    // same service object comes back each time depends on how it was bound.
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountControlPersonQuestionStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountControlPersonQuestionStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  /**
   * Lets a caller that already holds both services build a step directly, without going through
   * the providers.
   */
  public static NewAccountControlPersonQuestionStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      ToolbarHelper toolbarHelper, NewAccountPersonJourney personJourney) {
    return new NewAccountControlPersonQuestionStep(opsMetricsPublisher, toolbarHelper, personJourney);
  }
}
