/*
 * Builds NewAccountInstitutionalInvestorPersonStep objects from two injected dependencies, an
 * OpsMetricsPublisher and a ToolbarHelper, plus the caller's NewAccountPersonJourney. get resolves
 * both providers on every call and passes their results, with the journey last, to newInstance,
 * which calls the step's constructor. create mirrors the constructor.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

public final class NewAccountInstitutionalInvestorPersonStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public NewAccountInstitutionalInvestorPersonStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Both providers are asked again on each call. Separate steps therefore share a publisher or
   * toolbar helper only if those providers return the same object.
   */
  public NewAccountInstitutionalInvestorPersonStep get(NewAccountPersonJourney journey) {
    return newInstance(opsMetricsPublisherProvider.get(), toolbarHelperProvider.get(), journey);
  }

  public static NewAccountInstitutionalInvestorPersonStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new NewAccountInstitutionalInvestorPersonStep_Factory(opsMetricsPublisherProvider, toolbarHelperProvider);
  }

  public static NewAccountInstitutionalInvestorPersonStep newInstance(
      OpsMetricsPublisher opsMetricsPublisher, ToolbarHelper toolbarHelper,
      NewAccountPersonJourney journey) {
    return new NewAccountInstitutionalInvestorPersonStep(opsMetricsPublisher, toolbarHelper, journey);
  }
}
