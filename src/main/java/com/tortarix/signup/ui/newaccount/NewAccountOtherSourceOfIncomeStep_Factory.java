/*
 * Builds NewAccountOtherSourceOfIncomeStep objects from an ops metrics publisher and a toolbar
 * helper, each taken from an injected provider, plus a journey given by the caller. Unlike the
 * name and net worth steps, it involves no product metrics factory. get resolves both providers on
 * each call and passes them to newInstance, which invokes the constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class NewAccountOtherSourceOfIncomeStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountOtherSourceOfIncomeStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * The journey is the only per-call input; both providers are asked again every time.
   */
  public NewAccountOtherSourceOfIncomeStep get(NewAccountAbstractPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountOtherSourceOfIncomeStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountOtherSourceOfIncomeStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  public static NewAccountOtherSourceOfIncomeStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      NewAccountAbstractPersonJourney journey) {
    return new NewAccountOtherSourceOfIncomeStep(opsMetricsPublisher, toolbarHelper, journey);
  }
}
